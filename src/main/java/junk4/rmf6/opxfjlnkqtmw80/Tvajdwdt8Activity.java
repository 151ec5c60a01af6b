/*
 * Displays one fixed layout when created, after calling a static method whose body is empty. The
 * other static methods return a constant boolean, int or string, whatever they are passed.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tvajdwdt8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		noOp(true, 0.33164635542044407, -8950354343897269779L);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_tvajdwdt8);
	}

	public static boolean fixedBoolean(boolean flag, String text, float floatValue) {
		return true;
	}

	public static int fixedInt() {
		return 693533206;
	}

	public static void noOp(boolean flag, double doubleValue, long longValue) {
	}

	public static String fixedString(int intValue, double doubleValue) {
		return "iihnax";
	}
}
