/*
 * Shows one Android screen whose onCreate only runs the framework setup and inflates its layout;
 * it calls none of the static helpers, and none of them keeps state.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gwyjghl4Activity extends Activity {

	/**
	 * record and apply have empty bodies, so calling them has no effect for any argument.
	 */
	public static void record(String text, boolean enabled, long amount) {
		
	}

	/**
	 * Returns the same long for every combination of inputs.
	 */
	public static long stamp(double ratio, boolean enabled, boolean other, float weight) {
		return 6890164175482667936L;
	}

	public static double rate(int index, int count) {
		return 0.9556406657898957;
	}

	public static void apply(boolean enabled) {
		
	}

	public static String getLabel(int index, int count) {
		return "vvggp";
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_gwyjghl4);
	}
}
