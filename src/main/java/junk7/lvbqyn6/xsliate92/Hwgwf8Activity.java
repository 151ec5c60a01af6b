/*
 * Activity that inflates its layout first and then calls reset(), whose body is empty; token
 * returns the same string whatever buffer, rate or channel it receives.
 */
package junk7.lvbqyn6.xsliate92;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hwgwf8Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_lvbqyn6_xsliate92_activity_hwgwf8);
		reset(-68038452747322796L, false);
	}

	public static String token(long buffer, double rate, String channel) {
		return "xhrmuvmaw";
	}

	public static void reset(long threshold, boolean verified) {
	}

}
