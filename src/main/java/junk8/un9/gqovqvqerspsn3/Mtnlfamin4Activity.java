/*
 * An activity that calls a static duration helper, drops its result, then inflates its fixed
 * layout; the remaining static helpers either return constants or do nothing.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mtnlfamin4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeDuration(0.6646171f, 4342720323067670020L);
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_mtnlfamin4);
    }

    public static long computeDuration(float capacity, long baseline) {
        return 2897193365596957541L;
    }

    public static double computeAngle(float height, float width) {
        return 0.07060604885874655;
    }

    /**
     * Empty body: calling it, or applyBounds below, changes no state.
     */
    public static void applyWeight(double angle) {
    }

    public static void applyBounds(int duration, float capacity, float baseline, float modifier) {
    }
}
