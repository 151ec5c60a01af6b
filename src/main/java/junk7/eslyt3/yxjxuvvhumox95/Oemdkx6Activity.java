/*
 * Shows one Android screen; onCreate runs the framework setup and inflates the layout without
 * calling any static helper.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oemdkx6Activity extends Activity {

	public static String name() {
		return "wvtvnnj";
	}

	/**
	 * rate and scale return fixed numbers whatever index, text or weight are.
	 */
	public static double rate(int index, String text) {
		return 0.6550622468014037;
	}

	public static float scale(int index, String text, float weight) {
		return 0.16268313f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_oemdkx6);
	}
}
