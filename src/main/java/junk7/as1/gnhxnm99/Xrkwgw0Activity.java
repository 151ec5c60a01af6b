/*
 * Shows one Android screen; onCreate calls rate with a negative index, ignores the result, then
 * inflates the layout.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xrkwgw0Activity extends Activity {

	public static float scale(double ratio, String text, boolean enabled) {
		return 0.35408986f;
	}

	/**
	 * The index is not read, so any value, negative included, yields the same double.
	 */
	public static double rate(int index) {
		return 0.9400335744773517;
	}

	/**
	 * Returns one fixed int whatever amount and text are, including a null text.
	 */
	public static int code(long amount, String text) {
		return -1618396519;
	}

	public static float weigh(boolean first, boolean second, float weight, String text) {
		return 0.6661855f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		rate(-1056674469);
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_xrkwgw0);
	}
}
