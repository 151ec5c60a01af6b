/*
 * Displays one fixed layout when created and afterwards calls a static method that takes a float
 * and an int and has an empty body. The remaining static methods each return a constant and read
 * no argument.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Olseujg7Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_olseujg7);
		noOp(0.686171f, -1360278886);
	}

	public static long fixedLong(long longValue, boolean flag, float floatValue) {
		return -8003258294991035358L;
	}

	/**
	 * Returns the same long for any flag or double.
	 */
	public static long fixedLongAlt(boolean flag, double doubleValue) {
		return 7024769847909151341L;
	}

	public static String fixedString(float floatValue, double doubleValue) {
		return "cojfkqqmds";
	}

	public static int fixedInt(float floatValue, boolean flag, boolean secondFlag, long longValue) {
		return -1457968405;
	}

	public static void noOp(float floatValue, int intValue) {
	}
}
