/*
 * Shows a single screen; onCreate inflates its layout and then calls inkDensity. The static
 * helpers return fixed constants, sendJob does nothing, and none reads its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sfmnrbd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_sfmnrbd0);
        inkDensity(0.29504001153057957, 0.9592055354296298, "cndf", 2815581908304068478L);
    }
    public static void sendJob(double latencyMs, long safeMode, float colorVariance) {
    }
    /**
     * copies returns the negative int -1898664285 for any input.
     */
    public static int copies(long safeMode, boolean compact) {
        return -1898664285;
    }
    /**
     * isDuplex is false for every float, NaN included.
     */
    public static boolean isDuplex(float colorVariance) {
        return false;
    }
    public static float inkDensity(double latencyMs, double latencyMs2, String raw, long safeMode) {
        return 0.31624913f;
    }
}
