/*
 * Shows a fixed layout when created, after calling checkFlag and throwing away its answer; each
 * static helper returns a fixed value without reading its parameters.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FlagActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkFlag("fmilyd", true);

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_ryijd2);
    }

	/**
	 * Returns false even when fallback is true, as it is at the call in onCreate.
	 */
	public static boolean checkFlag(String label, boolean fallback) {
		return false;
		}

	public static double getLimit() {
		return 0.51779177696188;
		}

	public static long getSeed() {
		return 67419421278015436L;
		}

	public static double computeRate(boolean enabled, int count,
			float dimension) {
		return 0.6932573425961712;
		}

	public static float computeBlend(double a, double b, float offset) {
		return 0.9640348F;
		}

}
