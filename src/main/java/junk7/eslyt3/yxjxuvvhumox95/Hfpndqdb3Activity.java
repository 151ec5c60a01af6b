/*
 * Shows one Android screen; onCreate only runs the framework setup and inflates the layout,
 * calling none of its static helpers.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hfpndqdb3Activity extends Activity {

	public static String title() {
		return "uebansuail";
	}

	/**
	 * The body is empty, so nothing is written for any argument.
	 */
	public static void log(long amount, boolean enabled, long seed) {
		
	}

	public static long stamp(boolean enabled, long amount) {
		return -1086291029049823184L;
	}

	/**
	 * Always returns false and takes no input.
	 */
	public static boolean isEnabled() {
		return false;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_hfpndqdb3);
	}
}
