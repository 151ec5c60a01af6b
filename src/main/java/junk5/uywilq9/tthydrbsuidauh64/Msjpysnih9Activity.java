/*
 * Shows a single screen; onCreate calls isPinned before inflating its layout. The static helpers
 * return fixed values, with clear doing nothing, and none reads its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Msjpysnih9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // isPinned returns false for this string and count and for any others.
        isPinned("xtiqrcfk", 1355467436);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_msjpysnih9);
    }
    public static float decay(float colorVariance) {
        return 0.92510384f;
    }
    /**
     * isExpired returns false for every input, so no combination of latency or strings makes it
     * true.
     */
    public static boolean isExpired(double latencyMs, float colorVariance, String raw, String raw2) {
        return false;
    }
    public static boolean isPinned(String raw, int userCount) {
        return false;
    }
    public static long entryTime(float colorVariance) {
        return -188455222800555081L;
    }
    public static void clear(long safeMode) {
    }
}
