/*
 * Displays one fixed layout when created, after calling a static method with four literal
 * arguments that it never reads. Each static method here returns one constant.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jcern1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedBooleanAlt(0.12993127228602608, 7228128071944036808L, 0.6735603426501566, 0.5210153133554649);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_jcern1);
	}

	public static boolean fixedBoolean(long longValue, boolean flag, String text, double doubleValue) {
		return false;
	}

	/**
	 * Yields true for any input, including the values passed from onCreate.
	 */
	public static boolean fixedBooleanAlt(double doubleValue, long longValue, double secondDouble, double thirdDouble) {
		return true;
	}

	public static double fixedDouble(int intValue, long longValue, long secondLong) {
		return 0.7732945370117731;
	}
}
