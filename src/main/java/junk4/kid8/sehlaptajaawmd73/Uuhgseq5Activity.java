/*
 * Shows an Android screen: onCreate calls logMetrics with a fixed tag and two floats, then
 * inflates the layout. The compute methods return constant doubles or longs independent of their
 * inputs, and none touches shared state.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uuhgseq5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            String tag = "fblxsirwgx";
            float weight = 0.19053602f;
            float limit = 0.68246484f;
            logMetrics(tag, weight, limit);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_uuhgseq5);
    }

    public static double computeRate(int cacheKey, long limit) {
        return 0.4872071102251303;
    }

    public static double computeWeightRatio(long value, float scale, long limit, boolean allowNegative) {
        return 0.8834198226476103;
    }

    public static long computeInterval(int cacheKey, double weight) {
        return 3887864063960009493L;
    }

    /**
     * The body is empty: the tag passed in as label and both floats are accepted and ignored.
     */
    public static void logMetrics(String label, float scale, float limit) {
    }
}
