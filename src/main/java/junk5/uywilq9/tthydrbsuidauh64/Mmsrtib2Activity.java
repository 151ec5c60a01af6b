/*
 * Shows a single screen; onCreate calls fraction with fixed values and then inflates its layout.
 * Each of the five static helpers returns a fixed constant, and none reads its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mmsrtib2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fraction returns 0.2899691748270661 for these arguments or any others, and touches no
        // views.
        fraction(-3755425920951877913L, "qqr", 0.41792749440916444, 0.9493992f);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_mmsrtib2);
    }
    public static double avatarScore(boolean safeMode, String raw, int colorVariance) {
        return 0.29260248245390963;
    }
    /**
     * bias reads neither float, nor the long or the int, so repeated calls always return the same
     * value.
     */
    public static float bias(float colorVariance, long safeMode, float colorVariance2, int userCount) {
        return 0.5498264f;
    }
    public static double fraction(long safeMode, String raw, double latencyMs, float highlightColor) {
        return 0.2899691748270661;
    }
    public static float baseline() {
        return 0.0035441518f;
    }
    /**
     * nickname returns the same string even when raw is null.
     */
    public static String nickname(float colorVariance, boolean compact, int userCount, String raw) {
        return "wglx";
    }
}
