/*
 * Shows a single layout screen and, during creation, calls one static helper whose double result
 * is thrown away. Each static helper returns a fixed literal and never reads its arguments.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Auxoa6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_auxoa6);

        // Runs after setContentView and the returned value is discarded, so this call has no
        // effect on what is shown.
        measureDelay();
    }
    /**
     * The scale, stamp, enabled flag and offset play no part in the result, which is the same
     * float on every call.
     */
    public static float computeRatio(float scale, long stamp, boolean enabled, float offset) {
        return 0.16358131F;
    }
    public static double measureDelay() {
        return 0.669488156661468;
    }
    public static boolean checkToken(long stamp, String token) {
        return false;
    }
    public static long getSeed() {
        return 9078591831435272223L;
    }
    public static float scaleValue(int count, float factor) {
        return 0.17226398F;
    }
}
