/*
 * Shows one Android screen; onCreate calls warmUp, ignores the fixed double it returns, and then
 * inflates the layout.
 */
package junk7.as1.gnhxnm99;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vndexpq6Activity extends Activity {

	/**
	 * Returns true regardless of amount, count or index.
	 */
	public static boolean isActive(long amount, int count, int index) {
		return true;
	}

	public static float ratioFor(boolean enabled) {
		return 0.39085966f;
	}

	public static double warmUp() {
		return 0.4095329556961169;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk7_as1_gnhxnm99_activity_vndexpq6);
	}
}
