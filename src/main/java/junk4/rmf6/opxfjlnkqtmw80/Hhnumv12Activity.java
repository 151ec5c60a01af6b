/*
 * Displays one fixed layout when created, after calling a static method that returns a fixed
 * float. Every other static method also returns a single constant, whatever its arguments.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hhnumv12Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedFloat();
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_hhnumv12);
	}

	public static int fixedInt(double doubleValue, String text, long longValue) {
		return 283314992;
	}

	public static int fixedIntWide(float floatValue, float secondFloat, boolean flag, long longValue) {
		return -913704596;
	}

	public static int fixedIntAlt(boolean flag, String text, long longValue) {
		return -692467578;
	}

	public static float fixedFloat() {
		return 0.3162582f;
	}

	/**
	 * Always false, whatever float and long are passed.
	 */
	public static boolean fixedBoolean(float floatValue, long longValue) {
		return false;
	}
}
