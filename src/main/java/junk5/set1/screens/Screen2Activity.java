/*
 * Shows one layout as an Android screen after onCreate calls prepareState, whose empty body
 * prepares nothing. Each remaining static helper ignores its arguments and returns a fixed
 * constant.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen2Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		prepareState();
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_pcemckjam2);

	}

	public static void prepareState() {
	}

	/**
	 * Both tokens are ignored, so null or empty strings give the same result as any other.
	 */
	public static long resolveToken(String candidate, String defaultToken) {
		return 4883772651792704479L;
	}

	public static int pickCode(boolean includeSpaces) {
		return -1575375056;
	}

	public static float scaleRatio(float ratio, long maxUnits) {
		return 0.12562776F;
	}

	public static float measureWeight(double baseRate, String label, boolean useLog, long limit) {
		return 0.06910235F;
	}

}
