/*
 * Shows one Android screen; onCreate calls ratio with false and a literal string, drops the fixed
 * double, then inflates the layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dactglsw10Activity extends Activity {

	public static double ratio(boolean enabled, String text) {
		return 0.007422764269347182;
	}

	/**
	 * Returns one negative int for any weight.
	 */
	public static int rank(float weight) {
		return -390798499;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ratio(false, "awf");
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_dactglsw10);
	}
}
