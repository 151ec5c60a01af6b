/*
 * Displays one fixed layout when created, after calling an empty static method with two ints, a
 * double and a flag. The other static methods each return a constant.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ewqclc5Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOp(-2099050639, 450512639, 0.7182335271792192, true);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_ewqclc5);
	}

	public static boolean fixedBoolean(double doubleValue, long longValue, int intValue) {
		return true;
	}

	public static double fixedDouble(int intValue) {
		return 0.4088258869380905;
	}

	/**
	 * Returns the same double on every call.
	 */
	public static double fixedDoubleAlt() {
		return 0.17981474668737252;
	}

	public static void noOp(int intValue, int secondInt, double doubleValue, boolean flag) {
	}
}
