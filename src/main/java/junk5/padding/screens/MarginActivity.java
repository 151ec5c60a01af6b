/*
 * Shows a fixed layout when created and calls none of its own helpers; each one returns a constant
 * whatever its arguments.
 */
package junk5.padding.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class MarginActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_pv1_aoxquyg50_activity_cbruyg4);
    }

	public static double getRatio(int dimension) {
		return 0.8178239513706806;
		}

	/**
	 * Always reports inactive.
	 */
	public static boolean isActive() {
		return false;
		}

	public static float computeScore(int offset, boolean enabled,
			int id, int max) {
		return 0.1274569F;
		}

	/**
	 * The key is never read, so null is accepted.
	 */
	public static float computeMargin(double ratio, String key) {
		return 0.41388696F;
		}

}
