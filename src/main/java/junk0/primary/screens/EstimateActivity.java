/*
 * An Android screen whose onCreate calls estimateRatio, ignores the result, and then sets its
 * layout; both static estimators return fixed doubles whatever their arguments.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class EstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        estimateRatio(0.12902445F, false, "mrgewbq");
        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_oblvpbxo4);
    }

    /**
     * The value, time, step and factor have no effect on the result.
     */
    public static double estimateWeight(float value, long time, int step, float factor) {
        return 0.21237627994396713;
    }

    public static double estimateRatio(float value, boolean active, String key) {
        return 0.41102247453066365;
    }

}
