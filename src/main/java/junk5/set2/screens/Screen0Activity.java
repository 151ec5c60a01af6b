/*
 * Shows one layout as an Android screen; onCreate calls baseOffset and drops its return value
 * before setting the content. The remaining static helpers each return a constant without reading
 * their parameters.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		baseOffset();
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_lebhmlntb0);
	}

	public static int capacityOf(long maxSize) {
		return -748980632;
	}

	public static long baseOffset() {
		return 8216200946151763676L;
	}

	public static int quotaOf(float boostFactor, String label, double windowSize) {
		return -1694820167;
	}

	/**
	 * The flags and depth are unused, so all eight flag combinations and any depth yield the same
	 * ratio.
	 */
	public static double ratioFor(boolean flagA, boolean flagB, boolean flagC, int depth) {
		return 0.7982944807469838;
	}

	public static float smoothFactor(double alpha, double beta, String label, boolean reset) {
		return 0.64283985F;
	}

}
