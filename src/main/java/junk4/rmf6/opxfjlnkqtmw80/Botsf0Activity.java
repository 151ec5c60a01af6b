/*
 * Displays one fixed layout when created and then calls a static method with an empty body. The
 * other static methods each return one constant and read none of their arguments.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Botsf0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_botsf0);
		noOpDouble(0.019277705436107184, "sps");
	}

	public static void noOpDouble(double doubleValue, String text) {
	}

	/**
	 * Returns the same value for any text, flag or float.
	 */
	public static double fixedDouble(String text, boolean flag, float floatValue) {
		return 0.6180672492124896;
	}

	public static long fixedLong(boolean flag, String text, int intValue) {
		return -8929356626570399441L;
	}

	public static int fixedInt(boolean flag, int intValue) {
		return 600729817;
	}

	public static void noOpLong(long longValue, boolean flag) {
	}
}
