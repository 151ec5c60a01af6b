/*
 * Shows one layout as an Android screen after calling flagCount, whose negative constant is
 * discarded.
 */
package junk5.set2.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen7Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		flagCount();
		setContentView(R.layout.junk5_dlp2_klkpv91_activity_brfva7);
	}

	/**
	 * Empty body, so the limit passed in is not stored.
	 */
	public static void recordStamp(long limitValue) {
	}

	public static int flagCount() {
		return -490516282;
	}

}
