/*
 * Activity that calls capacity() ahead of setContentView. capacity, mode, factor, gamma and rank
 * each return one fixed number and ignore any arguments, so calling them in any order yields the
 * same results.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rkjlt5Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		capacity();
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_rkjlt5);
	}

	public static int mode(boolean valid) {
		return -1869878913;
	}

	public static double factor() {
		return 0.5544024781248562;
	}

	public static float gamma(int code, boolean size) {
		return 0.9799821F;
	}

	public static int capacity() {
		return 796114112;
	}

	public static int rank(double offset, int size) {
		return -241350356;
	}

}
