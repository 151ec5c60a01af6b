/*
 * Shows one layout as an Android screen; onCreate calls labelText and discards its string before
 * setting the content. The other helpers return constants or do nothing.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen1Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		labelText(0.8718918342170919, false, -907726942);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_edajsl1);
	}

	/**
	 * Empty body, so passing any key, null included, removes nothing.
	 */
	public static void dropEntry(String indexKey) {
	}

	public static String labelText(double scale, boolean enabled, int maxLen) {
		return "swis";
	}

	public static long seedFor(int depthHint) {
		return 4848226410312395090L;
	}

	public static double scaleFactor(long samplePoint) {
		return 0.012050858989050006;
	}

}
