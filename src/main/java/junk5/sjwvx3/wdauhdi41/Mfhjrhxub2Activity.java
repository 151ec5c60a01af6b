/*
 * Shows a single screen; onCreate calls offset before inflating the layout. Each static helper
 * returns a fixed constant, except adjust, which does nothing, and none of them reads its
 * arguments.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mfhjrhxub2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // offset ignores both longs and the string, so any values here give 0.22443515f. It
        // touches no views, so it can run before setContentView.
        offset(173527603992542371L, "ellrg", 7136880068101023835L);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_mfhjrhxub2);
    }
    public static long seed(int userCount, double latencyMs, float highlightColor) {
        return -8483408950082126040L;
    }
    public static double rating(String raw) {
        return 0.02849892715539093;
    }
    public static boolean isVisible() {
        return true;
    }
    public static float offset(long safeMode, String raw, long safeMode2) {
        return 0.22443515f;
    }
    public static void adjust(float highlightColor, float colorVariance, int userCount) {
    }
}
