/*
 * Shows one layout as an Android screen after calling tuneRate and discarding its result. Every
 * helper here returns a fixed value and ignores its parameters.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		tuneRate(0.3610705230967769, false);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_wtcll2);
	}

	public static double baseRatio() {
		return 0.8316742886947205;
	}

	public static float gainOf(int sizeHint, String label, double maxRate) {
		return 0.37622046F;
	}

	/**
	 * Returns a constant negative long; offset and the two ratios never enter any calculation.
	 */
	public static long spanTicks(long offset, float stepRatio, float gainRatio) {
		return -6889122545627423888L;
	}

	public static double tuneRate(double factorA, boolean usePrefix) {
		return 0.41440775046244227;
	}

	public static int codeFor(boolean shortMode, String seedKey) {
		return -2070599937;
	}

}
