/*
 * Displays one fixed layout when created, after calling a static method that returns a constant
 * string without reading its double, string, long or int arguments; the other two methods also
 * return constants.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mxgewx2Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedString(0.34693990381288164, "vsadyjul", -2482522103319337261L, -1031815361);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_mxgewx2);
	}

	public static String fixedString(double doubleValue, String text, long longValue, int intValue) {
		return "ptspoyapps";
	}

	public static double fixedDouble(long longValue, String text) {
		return 0.12575426747022456;
	}

	public static int fixedInt(boolean flag) {
		return 1283424959;
	}
}
