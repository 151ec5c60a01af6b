/*
 * Shows one layout as an Android screen; onCreate first passes sendBatch a sink name, chunk, delay
 * and jitter, but its empty body sends nothing.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen4Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		sendBatch("cbtllbbcp", -7160025766453308934L, 1159564634770412966L, 0.56015116F);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_dbqsfn4);
	}

	/**
	 * Returns one fixed float for any band limit or tolerance.
	 */
	public static float sampleRate(float bandLimit, double tolerance) {
		return 0.38306224F;
	}

	public static void sendBatch(String sink, long chunk, long delay, float jitter) {
	}

}
