/*
 * Shows a single screen; onCreate calls matchCount before inflating its layout. Every static
 * helper returns a fixed constant and reads none of its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cqbtqqyx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // matchCount gives 1476812412 whatever flag and string it gets. It touches no views, so it
        // can come before setContentView.
        matchCount(true, "ebqctr");
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_cqbtqqyx4);
    }
    public static double relevance(long safeMode, String raw, int colorVariance) {
        return 0.5039971606136299;
    }
    /**
     * cursor ignores all four arguments, so equal or different longs give the same result.
     */
    public static long cursor(long safeMode, boolean compact, int userCount, long safeMode2) {
        return -7557413360986838598L;
    }
    public static float queryWeight() {
        return 0.45917964f;
    }
    public static double precision(long safeMode, int colorVariance) {
        return 0.06320457650400768;
    }
    public static int matchCount(boolean safeMode, String raw) {
        return 1476812412;
    }
}
