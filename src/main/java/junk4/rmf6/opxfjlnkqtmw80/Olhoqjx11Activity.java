/*
 * Displays one fixed layout when created and afterwards calls a no-argument static method that
 * returns a fixed string. The other static methods return constants or do nothing, and they share
 * no state.
 */
package junk4.rmf6.opxfjlnkqtmw80;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Olhoqjx11Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk4_rmf6_opxfjlnkqtmw80_activity_olhoqjx11);
		fixedString();
	}

	public static String fixedString() {
		return "mcbty";
	}

	public static int fixedInt(float floatValue) {
		return 1706477138;
	}

	public static double fixedDouble(String text, boolean flag) {
		return 0.10892761452498345;
	}

	public static String fixedStringAlt() {
		return "bwx";
	}

	public static void noOp(int intValue, double doubleValue, int secondInt) {
	}
}
