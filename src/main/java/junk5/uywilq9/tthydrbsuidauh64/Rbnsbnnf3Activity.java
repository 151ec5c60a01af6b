/*
 * Shows a single screen; onCreate inflates its layout and then calls isEnabled. Every static
 * helper returns a fixed constant and reads none of its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rbnsbnnf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_rbnsbnnf3);
        isEnabled(0.8888191f, "lpwbqaxka");
    }
    /**
     * shareCount returns the same negative long for any flag and longs, so it is never zero or
     * positive.
     */
    public static long shareCount(boolean safeMode, String raw, long safeMode2, long safeMode3) {
        return -5726024906549211286L;
    }
    public static float opacityLevel() {
        return 0.0012159944f;
    }
    /**
     * isEnabled returns false for any value and any string, null included.
     */
    public static boolean isEnabled(float colorVariance, String raw) {
        return false;
    }
    public static long expiry(long safeMode, float colorVariance) {
        return -1236344949270032857L;
    }
    public static float gammaLevel(double latencyMs) {
        return 0.96261716f;
    }
}
