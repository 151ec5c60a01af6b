/*
 * Shows a single screen; onCreate calls fontScale before inflating its layout. Each static helper
 * returns a fixed constant without reading its arguments, and apply has an empty body.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jxfqrvjbw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // fontScale returns 0.6892567630800137 whatever float it receives. It reads no views, so
        // calling it before setContentView is allowed.
        fontScale(0.3725044f);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_jxfqrvjbw5);
    }
    public static long sessionTtl(String raw) {
        return 8400586877956074573L;
    }
    public static String prefix(long safeMode, boolean compact, int userCount) {
        return "ephmrqcvl";
    }
    /**
     * apply returns at once for any value.
     */
    public static void apply(long safeMode) {
    }
    public static double fontScale(float highlightColor) {
        return 0.6892567630800137;
    }
    public static double ratioValue(double latencyMs, float highlightColor, String raw, float colorVariance) {
        return 0.91265825324333;
    }
}
