/*
 * Displays one fixed layout when created, after calling a static method that ignores its double,
 * int and string and returns a fixed string.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mveskvl9Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedString(0.09885204402019276, 572132825, "iykikhqye");
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_mveskvl9);
	}

	public static String fixedString(double doubleValue, int intValue, String text) {
		return "pjvjjisbj";
	}
}
