/*
 * Displays one fixed layout when created, after calling a no-argument static method that returns a
 * constant double. The other static methods each return a constant, whatever they are passed.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qagfv11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble();
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_qagfv11);
	}

	public static double fixedDouble() {
		return 0.07669347791830483;
	}

	public static boolean fixedBoolean(int intValue) {
		return false;
	}

	public static int fixedInt(String text, boolean flag, double doubleValue, int intValue) {
		return 146200354;
	}

	public static boolean fixedBooleanTrue() {
		return true;
	}

	/**
	 * The float argument does not affect the result.
	 */
	public static float fixedFloat(float floatValue) {
		return 0.7560684f;
	}
}
