/*
 * Activity that calls isEmpty(), which returns false, before inflating its layout. isActive always
 * returns true, and slot, weightFor and tag return fixed values; none of these methods reads its
 * parameters or shares state.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xobgcj1Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		isEmpty();
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_xobgcj1);
	}

	public static boolean isActive(int threshold) {
		return true;
	}

	public static int slot(float threshold, int weight, long max, String limit) {
		return 1674370920;
	}

	public static boolean isEmpty() {
		return false;
	}

	public static float weightFor(boolean retry) {
		return 0.76301676F;
	}

	public static String tag(int code, boolean retry, String size) {
		return "qtqngaanlp";
	}

}
