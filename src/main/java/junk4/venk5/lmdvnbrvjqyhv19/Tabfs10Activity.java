/*
 * Displays one fixed layout when created, after calling a no-argument static method that returns a
 * constant double. Each remaining static method returns one constant value and reads no argument.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tabfs10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble();
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_tabfs10);
	}

	public static int fixedInt(float floatValue, boolean flag) {
		return 1087522507;
	}

	public static double fixedDouble() {
		return 0.47128767844052033;
	}

	public static float fixedFloat() {
		return 0.19107294f;
	}

	/**
	 * Always false, whatever double and int are passed.
	 */
	public static boolean fixedBoolean(double doubleValue, int intValue) {
		return false;
	}

	public static boolean fixedBooleanTrue(int intValue) {
		return true;
	}
}
