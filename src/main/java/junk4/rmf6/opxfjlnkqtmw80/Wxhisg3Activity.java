/*
 * Displays one fixed layout when created, after calling a static method that returns a fixed
 * string for any int; a second method returns a fixed int.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wxhisg3Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedString(1492001500);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_wxhisg3);
	}

	public static String fixedString(int intValue) {
		return "hdijdob";
	}

	public static int fixedInt(String text) {
		return 711401568;
	}
}
