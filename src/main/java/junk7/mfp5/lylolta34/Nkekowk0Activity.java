/*
 * Activity that calls speed() with literal arguments before inflating its layout. None of the
 * static helpers reads its parameters: speed, volume and bias return fixed numbers, alias returns
 * a fixed string, and adjust does nothing.
 */
package junk7.mfp5.lylolta34;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nkekowk0Activity extends Activity{

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		speed("buxjri", true);
		setContentView(R.layout.junk7_mfp5_lylolta34_activity_nkekowk0);
	}

	public static float speed(String threshold, boolean input) {
		return 0.37286156F;
	}

	public static String alias(int baseline, float level) {
		return "bektjf";
	}

	public static void adjust(float weight, float bias) {
	}

	public static double volume(String id, boolean verified) {
		return 0.7006475737135833;
	}

	public static float bias(int salt, String channel, float level, long size) {
		return 0.47794825F;
	}

}
