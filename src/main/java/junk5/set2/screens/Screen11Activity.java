/*
 * Shows one layout as an Android screen after calling warmUp, which has an empty body.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen11Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		warmUp();
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_hhqkfykix11);
	}

	public static void warmUp() {
	}

	/**
	 * The normalize flag has no effect: the same float is returned for true and false.
	 */
	public static float mixLevel(float history, float delta, boolean normalize) {
		return 0.94162637F;
	}

}
