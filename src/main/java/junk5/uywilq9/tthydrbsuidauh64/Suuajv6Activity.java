/*
 * Shows a single screen; onCreate inflates its layout and then calls exposure. Each static helper
 * returns a fixed constant, except capture, which does nothing, and none reads its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Suuajv6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_suuajv6);
        exposure(0.8462473958211659, "xygxttkp", 101461102, 0.54278564f);
    }
    /**
     * exposure returns 0.95945233f for any latency, string and numbers, so the values passed from
     * onCreate do not affect it.
     */
    public static float exposure(double latencyMs, String raw, int colorVariance, float colorVariance2) {
        return 0.95945233f;
    }
    public static String lensName(float colorVariance, double latencyMs, double latencyMs2) {
        return "xfre";
    }
    public static long frameTime(double latencyMs, String raw, String raw2, boolean safeMode) {
        return 6391547324237316742L;
    }
    public static void capture(long safeMode, int colorVariance, int colorVariance2) {
    }
    /**
     * iso gives the same float even if raw is null.
     */
    public static float iso(float colorVariance, String raw) {
        return 0.7375758f;
    }
}
