/*
 * Shows one layout as an Android screen and then passes a slot number to notifyIndex, whose empty
 * body does nothing with it.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen10Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_bycotn10);
		notifyIndex(1056362195);
	}

	public static void notifyIndex(int slot) {
	}

	/**
	 * Returns a fixed long; min, pageHint and ratio are never compared or combined.
	 */
	public static long spanLength(String modeHint, int pageHint, int min, long ratio) {
		return -2055786465777143709L;
	}

	public static int lookupSlot(String label) {
		return -1849529736;
	}

}
