/*
 * Displays one fixed layout when created, after calling a static method that takes two strings and
 * two longs and returns a constant long without reading them.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mpwbdo6Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong("tasyvyusgx", 1514964004232729940L, "hhgtkr", -6361938504560939332L);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_mpwbdo6);
	}

	public static long fixedLong(String text, long longValue, String secondText, long secondLong) {
		return 4132840579291130894L;
	}

	/**
	 * Returns the same value for any input.
	 */
	public static int fixedInt(String text, int intValue) {
		return -777217141;
	}
}
