/*
 * Sets a fixed layout, then calls a helper and drops its result; each static helper returns a
 * constant whatever its arguments.
 */
package junk5.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FactorActivity extends Activity {

    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk5_nxls7_bnkemrqytsqqi89_activity_ggbwbuaf8);
        // This runs after setContentView, but readFactor returns a constant, so the order does not
        // matter.
        readFactor(false, -1092405632907341407L);
    }

	public static double measureWeight(int dimension, long timestamp,
			boolean fallback) {
		return 0.2933875583433443;
		}

	public static float readFactor(boolean fallback, long timestamp) {
		return 0.25258297F;
		}

}
