/*
 * Displays one fixed layout when created and afterwards calls a static method that returns true
 * regardless of its arguments. The class's other static methods return constants or do nothing,
 * and they share no fields.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gxgiq6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_gxgiq6);
		fixedBoolean(0.09534485062191944, true);
	}

	public static int fixedInt(long longValue, long secondLong, double doubleValue, long thirdLong) {
		return -578788871;
	}

	/**
	 * The body is empty; none of the four arguments is read.
	 */
	public static void noOp(float floatValue, int intValue, double doubleValue, long longValue) {
	}

	public static long fixedLong(float floatValue, String text) {
		return 7360594566178873279L;
	}

	public static boolean fixedBoolean(double doubleValue, boolean flag) {
		return true;
	}

	public static double fixedDouble(float floatValue, boolean flag) {
		return 0.42218091121038814;
	}
}
