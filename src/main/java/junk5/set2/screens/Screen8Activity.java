/*
 * Shows one layout as an Android screen, then calls payloadText after setContentView and throws
 * away its string. The other helpers return constants or do nothing.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen8Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_mvpchg8);
		payloadText(5079277611649754793L, "txedxdn", 0.96122664F);
	}

	public static String kindLabel(double rate, double base, int pages, int scale) {
		return "hib";
	}

	public static float thresholdOf(String token) {
		return 0.3525855F;
	}

	/**
	 * Empty body, so no message is built from kind, count or reason.
	 */
	public static void emitMessage(String kind, int count, String reason) {
	}

	public static String payloadText(long offset, String extra, float boost) {
		return "mfwsbqclb";
	}

}
