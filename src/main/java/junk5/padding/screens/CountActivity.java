/*
 * Shows a fixed layout when created, after calling computeCount and throwing away its result;
 * every static helper returns a hard-coded value and reads none of its parameters.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CountActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount("njrgdq", 2107657660, 7059755029512704954L);

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_pvboydb3);
    }

	/**
	 * Reports a match for any sizes, timestamp and fallback.
	 */
	public static boolean isMatch(float width, float height,
			long timestamp, String fallback) {
		return true;
		}

	public static int computeIndex(double threshold, int max) {
		return -607506726;
		}

	/**
	 * Neither the index nor the id changes the count.
	 */
	public static int computeCount(String fallback, int index,
			long id) {
		return 1241027782;
		}

	public static double computeFactor(boolean enabled, float width,
			String key, int limit) {
		return 0.802262827703237;
		}

	public static float getRadius(int offset) {
		return 0.60435486F;
		}

}
