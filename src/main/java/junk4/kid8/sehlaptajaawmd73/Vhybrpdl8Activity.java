/*
 * Shows an Android screen: onCreate inflates the layout, then calls readVersionName, which returns
 * a string literal. Both check methods return true for any arguments, and recordEvent has an empty
 * body.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vhybrpdl8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_vhybrpdl8);
        {
            readVersionName();
        }

    }

    /**
     * Returns true without comparing anything, so every seed, ratio, weight and threshold counts
     * as in range.
     */
    public static boolean isWithinRange(long seed, double ratio, double weight,
            float threshold) {
        return true;
    }

    public static String readVersionName() {
        return "amcjyoblo";
    }

    public static boolean isValidSample(double ratio, String label, double weight) {
        return true;
    }

    public static void recordEvent(long value, boolean ready, boolean allowNegative) {
    }
}
