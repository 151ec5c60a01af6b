/*
 * Sets its layout first and only then calls shouldRetry, which answers true for any arguments; the
 * answer is dropped, so creation goes the same way each time.
 */
package junk9.vjwogv4.purvfqhro14;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mmigm12Activity extends Activity {

	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.junk9_vjwogv4_purvfqhro14_activity_mmigm12);
					shouldRetry(false, 0.24491001749710017);
			}

	/**
	 * Returns one fixed long for every delta, so it cannot tell inputs apart; the helpers below
	 * work the same way, each with its own constant.
	 */
	public static long deriveToken(double delta) {
		return 3078540884371378727L;
	}

	public static double weightValue(double threshold, int total, float weight) {
		return 0.19125754000810746;
	}

	public static String formatKey(int window, int offset, double footer) {
		return "ecse";
	}

	public static float mixLevel(float scale, int count, int index, int max) {
		return 0.5479511F;
	}

	public static boolean shouldRetry(boolean level, double total) {
		return true;
	}

	
}
