/*
 * Displays one fixed layout when created, after calling a static method with an empty body. The
 * other static methods return constants, read none of their arguments and hold no state.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ffadvq0Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOp(false, 0.3828379f, true, "bvcvtjmf");
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_ffadvq0);
	}

	public static double fixedDouble(long longValue, long secondLong, float floatValue) {
		return 0.5140775652333488;
	}

	public static void noOp(boolean flag, float floatValue, boolean secondFlag, String text) {
	}

	/**
	 * Always false for any input.
	 */
	public static boolean fixedBoolean(int intValue, boolean flag, double doubleValue) {
		return false;
	}

	public static boolean fixedBooleanTrue() {
		return true;
	}
}
