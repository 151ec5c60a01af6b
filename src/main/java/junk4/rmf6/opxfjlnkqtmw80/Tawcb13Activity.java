/*
 * Displays one fixed layout when created, after calling a static method that takes an int and a
 * float and returns true without reading them. Each other static method returns a fixed true or
 * false.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tawcb13Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedBooleanWide(703807326, 0.95643944f);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_tawcb13);
	}

	public static boolean fixedBoolean(long longValue, boolean flag, long secondLong) {
		return true;
	}

	public static boolean fixedBooleanAlt(float floatValue, boolean flag, int intValue, String text) {
		return false;
	}

	public static boolean fixedBooleanWide(int intValue, float floatValue) {
		return true;
	}

	/**
	 * Returns false and takes no input at all.
	 */
	public static boolean fixedBooleanFalse() {
		return false;
	}

	public static boolean fixedBooleanTrue(String text, long longValue, boolean flag) {
		return true;
	}
}
