/*
 * Shows one layout as an Android screen after calling estimateCost, whose result is discarded.
 * Every helper returns a constant regardless of input.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen6Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		estimateCost(0.9259176F, 0.4889083699619696, 5872163484550007610L, -939920299);
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_qmvpmfy6);
	}

	/**
	 * Gives the same int for every name, null included, since the name is never read.
	 */
	public static int hashName(String name) {
		return -1822543402;
	}

	/**
	 * Always returns false for any key and range, even when start is less than end.
	 */
	public static boolean isValidEntry(String key, long start, long end, long limit) {
		return false;
	}

	public static float computeBias(boolean fastMode, int accuracy, boolean includeEmpty) {
		return 0.55182725F;
	}

	public static double estimateCost(float weight, double factor, long maxValue, int offset) {
		return 0.6068168802907791;
	}

}
