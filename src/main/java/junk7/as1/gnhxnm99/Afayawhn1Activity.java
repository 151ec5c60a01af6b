/*
 * Shows one Android screen: onCreate runs the framework setup, calls computeOffset and drops its
 * result, then inflates the screen's layout.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Afayawhn1Activity extends Activity {

	/**
	 * Each of the three static helpers returns a fixed float whatever its arguments are, so
	 * results never vary between calls.
	 */
	public static float scaleFor(boolean enabled) {
		return 0.57917184f;
	}

	public static float adjust(double ratio, double limit, float weight, String text) {
		return 0.9990586f;
	}

	public static float computeOffset(double ratio, long seed, int count) {
		return 0.89020824f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		computeOffset(0.6432433094732747, -8203838906319308879L, 1800397054);
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_afayawhn1);
	}
}
