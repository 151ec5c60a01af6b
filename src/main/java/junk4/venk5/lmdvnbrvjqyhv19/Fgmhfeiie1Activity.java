/*
 * Displays one fixed layout when created, after calling a static method that returns one constant
 * double whatever flag, long and float it gets; a second method returns a constant int.
 */
package junk4.venk5.lmdvnbrvjqyhv19;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fgmhfeiie1Activity extends Activity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		fixedDouble(true, 6462418980950926557L, 0.9749118f);
		setContentView(R.layout.junk4_venk5_lmdvnbrvjqyhv19_activity_fgmhfeiie1);
	}

	public static double fixedDouble(boolean flag, long longValue, float floatValue) {
		return 0.8208251918725784;
	}

	public static int fixedInt(String text, float floatValue, float secondFloat, double doubleValue) {
		return -118264393;
	}
}
