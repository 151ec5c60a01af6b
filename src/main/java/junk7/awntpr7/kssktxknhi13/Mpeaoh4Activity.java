/*
 * Shows one Android screen; onCreate calls sample with literal arguments, drops the fixed int,
 * then inflates the layout.
 */
package junk7.awntpr7.kssktxknhi13;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mpeaoh4Activity extends Activity {

	/**
	 * Returns one fixed string whatever ratio is passed, including NaN.
	 */
	public static String title(double ratio) {
		return "amy";
	}

	public static int sample(double ratio, boolean enabled, long amount) {
		return 1286395721;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sample(0.3909551583773899, false, 6320206826199199321L);
		setContentView(R.layout.junk7_awntpr7_kssktxknhi13_activity_mpeaoh4);
	}
}
