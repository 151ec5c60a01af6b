/*
 * Shows one Android screen; onCreate calls measure with literal inputs, ignores the fixed float,
 * then inflates the layout.
 */
package junk7.eslyt3.yxjxuvvhumox95;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lpgapoh7Activity extends Activity {

	/**
	 * apply and adjust have empty bodies, so they change nothing whatever is passed.
	 */
	public static void apply(boolean enabled, int count, double ratio, float weight) {
		
	}

	public static float ratio(long amount, long seed, double ratio) {
		return 0.89942414f;
	}

	/**
	 * Returns true on every call.
	 */
	public static boolean isReady() {
		return true;
	}

	public static void adjust(float weight, double ratio, int count) {
		
	}

	/**
	 * The two strings are not compared or read.
	 */
	public static float measure(float weight, String first, String second) {
		return 0.0969283f;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		measure(0.95544386f, "nbdt", "hcdin");
		setContentView(R.layout.junk7_eslyt3_yxjxuvvhumox95_activity_lpgapoh7);
	}
}
