/*
 * Displays one fixed layout when created and afterwards calls a static method that returns a
 * constant double for any int. Two more static methods return a constant long and a constant
 * float.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yvqdf8Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_yvqdf8);
		fixedDouble(-195364655);
	}

	public static long fixedLong(float floatValue, int intValue, long longValue, long secondLong) {
		return 2672529808481489141L;
	}

	public static double fixedDouble(int intValue) {
		return 0.4223736632174603;
	}

	public static float fixedFloat(double doubleValue, long longValue) {
		return 0.73708516f;
	}
}
