/*
 * Calls a gain normalizer whose output is a fixed double unrelated to its float input, drops that
 * output and inflates the layout.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ypvnodva8Activity extends Activity {
    /**
     * Returns one float for every amount and flag.
     */
    public static float clampLevel(double amount, boolean flag) {
        return 0.782773F;
    }
    public static double normalizeGain(float value) {
        return 0.07945714602288734;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ypvnodva8Activity.normalizeGain(0.98724794F);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_ypvnodva8);
    }
}
