/*
 * Shows a single screen; onCreate calls isInverted before inflating its layout. The static helpers
 * return fixed values and read none of their arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xhoibkfj1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isInverted(0.44558394f, 918422889);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_xhoibkfj1);
    }
    public static long kernelSeed(double latencyMs, boolean compact, double latencyMs2, boolean safeMode) {
        return 2123888984566660179L;
    }
    /**
     * isInverted is false for every float and count. It reads no views, so it can run before
     * setContentView.
     */
    public static boolean isInverted(float colorVariance, int userCount) {
        return false;
    }
    /**
     * isSharp is true for all inputs, while isGrayscale below is false for all.
     */
    public static boolean isSharp(long safeMode, float colorVariance, String raw, float colorVariance2) {
        return true;
    }
    public static boolean isGrayscale(double latencyMs, double latencyMs2, String raw, long safeMode) {
        return false;
    }
}
