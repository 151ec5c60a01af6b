/*
 * Shows one Android screen; onCreate only runs the framework setup and inflates its layout, and it
 * calls none of the five static helpers.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wnblx6Activity extends Activity {

	public static float level(int index, boolean enabled, long amount) {
		return 0.36071008f;
	}

	public static long stamp(String text, String label, double ratio, boolean enabled) {
		return 6647416321568995054L;
	}

	public static double gain(boolean enabled, double ratio) {
		return 0.20866368541617353;
	}

	/**
	 * Has an empty body, so calling it with any flags or strings changes nothing.
	 */
	public static void report(boolean enabled, String text, boolean other, String label) {
		
	}

	/**
	 * Returns a fixed float; weight, count and other are not combined.
	 */
	public static float blend(float weight, int count, float other) {
		return 0.7050569f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_wnblx6);
	}
}
