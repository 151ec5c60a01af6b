/*
 * Shows a single screen; onCreate calls zoom with fixed values before inflating its layout. Each
 * static helper returns a fixed constant, whether a string, float, int or double, and reads none
 * of its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Coptud8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // zoom reads no views, so it may run before setContentView. It returns 0.9913093137273602
        // for these or any other inputs.
        zoom(0.9978945003874102, 0.7664315962097483, true);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_coptud8);
    }
    public static String photoTag(float colorVariance, long safeMode, double latencyMs) {
        return "gahbdoxx";
    }
    public static float blend(String raw, String raw2, double latencyMs) {
        return 0.3392272f;
    }
    public static String album(double latencyMs, long safeMode, long safeMode2, int colorVariance) {
        return "fxfsq";
    }
    /**
     * columns returns 367082902 for any latency, including NaN.
     */
    public static int columns(double latencyMs) {
        return 367082902;
    }
    public static double zoom(double latencyMs, double latencyMs2, boolean safeMode) {
        return 0.9913093137273602;
    }
}
