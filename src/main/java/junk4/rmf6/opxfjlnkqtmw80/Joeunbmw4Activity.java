/*
 * Displays one fixed layout when created, after calling a no-argument static method that returns a
 * constant double; the other static methods also return constants.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Joeunbmw4Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble();
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_joeunbmw4);
	}

	public static double fixedDouble() {
		return 0.31557104595333396;
	}

	/**
	 * The flag does not affect the result.
	 */
	public static double fixedDoubleAlt(boolean flag) {
		return 0.6983084077750454;
	}

	public static float fixedFloat() {
		return 0.6973702f;
	}
}
