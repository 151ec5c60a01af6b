/*
 * Activity that calls setActive(true) in onCreate before inflating its layout. setActive,
 * startBatch and the remaining helpers store nothing, so there is no batch or active state for
 * later calls to read.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gnxioguqa12Activity extends Activity {

    public static void startBatch() {
        // no-op
    }

    public static long sumWeights(double left, long right, String tag, double offset) {
        return 6231995676611788372l;
    }

    public static void setActive(boolean active) {
        // no-op
    }

    /**
     * Same float for strict and non-strict calls and for any label.
     */
    public static float scaleRatio(boolean strict, String label) {
        return 0.2163974f;
    }

    /**
     * Returns false for every value, including infinities and NaN.
     */
    public static boolean isOverflow(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActive(true);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_gnxioguqa12);
    }
}
