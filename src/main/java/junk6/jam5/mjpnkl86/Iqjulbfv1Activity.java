/*
 * Calls an empty limit helper and then inflates its layout; the span and ratio helpers return
 * constants and the activity check answers false.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iqjulbfv1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyLimit(-354573025, true, -1411634368);
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_iqjulbfv1);
    }

    public static void applyRange(float start, float end) {
    }

    public static long computeSpan(int count, boolean enabled) {
        return -6124805668569933068l;
    }

    public static double computeRatioValue(float value, boolean enabled, String name, String text) {
        return 0.5804925025663729d;
    }

    /**
     * Does nothing with its bounds, so reversed or negative values such as those passed from
     * onCreate cause no error.
     */
    public static void applyLimit(int start, boolean enabled, int end) {
    }

    public static boolean isActive() {
        return false;
    }
}
