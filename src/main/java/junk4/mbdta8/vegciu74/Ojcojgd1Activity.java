/*
 * Shows an Android screen: onCreate calls isInRange with three literals before inflating the
 * layout. The static helpers return constants independent of their arguments, so isInRange gives
 * false for any threshold, ratio and scale.
 */
package junk4.mbdta8.vegciu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ojcojgd1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInRange(0.57845795f, 0.3956490849156541, 0.0013664365f);
        setContentView(R.layout.junk4_mbdta8_vegciu74_activity_ojcojgd1);
    }

    public static int computeBucket(boolean flag, int cacheKey, String label,
            double ratio) {
        return 1866055139;
    }

    public static long computeStep(double ratio) {
        return -292168686851037067L;
    }

    public static int readAxisCount() {
        return -551854234;
    }

    public static boolean isInRange(float threshold, double ratio, float scale) {
        return false;
    }

    /**
     * Returns the same double for every ratio; no mean is computed over any data.
     */
    public static double computeMean(double ratio) {
        return 0.24992482389799064;
    }
}
