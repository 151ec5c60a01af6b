/*
 * Displays one fixed layout when created, after calling a static method that takes a string, a
 * double and a flag and returns a constant double. Every other static method also returns a
 * constant and keeps no state.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Maaaciq4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble("fwvirsp", 0.6214240035012039, false);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_maaaciq4);
	}

	public static boolean fixedBoolean() {
		return true;
	}

	public static long fixedLong(int intValue, double doubleValue, int secondInt, boolean flag) {
		return -7741571768925850546L;
	}

	public static double fixedDouble(String text, double doubleValue, boolean flag) {
		return 0.15101332362053455;
	}

	/**
	 * Returns the same long for any four arguments.
	 */
	public static long fixedLongAlt(float floatValue, double doubleValue, float secondFloat, float thirdFloat) {
		return -8143020649762240570L;
	}

	public static boolean fixedBooleanTrue(float floatValue, int intValue) {
		return true;
	}
}
