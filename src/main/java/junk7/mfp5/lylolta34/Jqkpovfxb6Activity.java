/*
 * Activity that sets its layout and then calls isReady(), which always returns true. tempo and
 * depth return fixed doubles regardless of input, and configure has an empty body, so no state is
 * shared.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jqkpovfxb6Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_jqkpovfxb6);
		isReady();
	}

	public static boolean isReady() {
		return true;
	}

	public static double tempo(float peak, String input, long seed) {
		return 0.24034361144882077;
	}

	public static void configure(boolean visible, int offset, int input, int slop) {
	}

	public static double depth(String limit) {
		return 0.03692978354745635;
	}

}
