/*
 * Activity that runs an empty reset step before setting its layout. Its other static methods each
 * return a fixed literal and ignore their arguments, so their results never vary with input.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Getvqc9Activity extends Activity {

    public static double computeWeight(int count, double baseline) {
        return 0.7565481638893231;
    }

    public static void resetState() {
        // no-op
    }

    public static void setThreshold(float limit) {
        // no-op
    }

    /**
     * Gives one fixed long for any seed and depth; nothing is mixed.
     */
    public static long mixSeed(long seed, int depth) {
        return -7467325667478318888l;
    }

    public static float scaleValue(float value) {
        return 0.76541233f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // resetState has no body, so it changes nothing before the layout is set.
        resetState();
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_getvqc9);
    }
}
