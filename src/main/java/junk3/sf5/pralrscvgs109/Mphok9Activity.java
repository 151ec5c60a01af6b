/*
 * Calls the weight helper with literal inputs, ignores the float, then sets the layout. Both
 * boolean checks here answer true, and the other helpers return fixed numbers.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mphok9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weightFor(289100680, -5730352505181581965L, true);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_mphok9);
    }

    /**
     * Returns true for every value, NaN included.
     */
    public static boolean hasUpdates(float value) {
        return true;
    }

    /**
     * Night mode and region, even a null region, leave the baseline unchanged.
     */
    public static float fetchRatio(boolean nightMode, String region) {
        float baseline = 0.2936195f;
        return baseline;
    }

    public static float weightFor(int seed, long id, boolean extra) {
        float w = 0.034136117f;
        return w;
    }

    public static boolean isLoaded() {
        return true;
    }

    /**
     * Skew and sign are ignored.
     */
    public static double timeOffset(double skew, boolean positive) {
        return 0.3063839226713364;
    }
}
