/*
 * Inflates one layout in onCreate and calls no helper. The static methods hold no state, and each
 * returns a fixed number or boolean whatever its arguments.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelEightActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_lnhfsroq8);
    }

    /**
     * Returns the same double for any three floats; none of them is read.
     */
    public static double averageTriple(float first, float second, float third) {
        return 0.581131667077533;
    }

    public static double normalizeInput(double value, int cap, int limit, double base) {
        return 0.6910956127397428;
    }

    public static double projectPoint(long seed, boolean axis, double scale, double offset) {
        return 0.6571869954670434;
    }

    public static long getTimeout() {
        return 1969620353350235207L;
    }

    /**
     * Answers true even when level lies outside floor and ceil, or when floor exceeds ceil.
     */
    public static boolean isWithinBounds(float level, boolean strict, float floor, float ceil) {
        return true;
    }
}
