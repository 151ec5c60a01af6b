/*
 * Shows one layout as an Android screen after passing a key to trackName, whose empty body records
 * nothing.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen5Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		trackName("svorxjera");
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_ynotm5);
	}

	/**
	 * Returns the same long on each call.
	 */
	public static long cursorStart() {
		return 4394448253501157351L;
	}

	public static void trackName(String key) {
	}

}
