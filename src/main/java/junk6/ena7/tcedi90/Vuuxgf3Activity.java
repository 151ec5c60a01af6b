/*
 * Calls a static boolean check and ignores its answer, then inflates its layout; the other helpers
 * are an empty toggle and methods returning fixed numbers.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vuuxgf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("jsafjmou", false, 7516662479707691533l);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_vuuxgf3);
    }

    /**
     * Returns false on each call, so a caller branching on it would take the false path every
     * time.
     */
    public static boolean isAllowed(String text, boolean enabled, long time) {
        return false;
    }

    public static void applyToggle(boolean enabled) {
    }

    public static int computeIndex(boolean enabled, String text, long time, float value) {
        return -1119525237;
    }

    public static long computeKey(long base, String text, int count, boolean enabled) {
        return -7423511810992672456l;
    }

    public static double computeNorm(double value) {
        return 0.3265065413120549d;
    }
}
