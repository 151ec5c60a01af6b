/*
 * Shows one layout as an Android screen; its static helpers ignore their arguments, and the
 * logEvent call in onCreate runs an empty body.
 */
package junk5.set1.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Screen0Activity extends Activity {

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk5_crfr8_aajxpf76_activity_qnocnklix0);
		logEvent("ubiqbinjpd", 0.1300493462917781);
	}

	/**
	 * Returns the same constant for every index, negative ones included, because the argument is
	 * never read.
	 */
	public static long sampleId(int index) {
		return -8379114683141553791L;
	}

	public static int readLimit(int pageHint) {
		return 1380010274;
	}

	public static void logEvent(String evtName, double weight) {
	}

	public static String formatHeader(long offset, float ratio, long baseline, int step) {
		return "cllnuumkk";
	}

}
