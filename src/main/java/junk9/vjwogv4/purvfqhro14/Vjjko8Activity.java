/*
 * Calls logMetric with fixed arguments before setting its layout; makeSummary returns one string
 * for any domain, window, count and offset, null strings included, and threshold returns the same
 * float on every call.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vjjko8Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		logMetric(0.7691247197138332, false);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_vjjko8);

	}

	public static void logMetric(double seed, boolean enabled) {
		
	}

	public static String makeSummary(String domain, String window, int count, long offset) {
		return "mropdmlabr";
	}

	public static float threshold() {
		return 0.08213526F;
	}

	
}
