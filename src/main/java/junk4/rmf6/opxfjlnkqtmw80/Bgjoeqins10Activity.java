/*
 * Displays one fixed layout when created; onCreate first calls the superclass, as Android
 * requires, then a static method that returns one constant long.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bgjoeqins10Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedLong();
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_bgjoeqins10);
	}

	public static long fixedLong() {
		return -2680158762495698585L;
	}
}
