/*
 * An Android screen that calls parseDelay on a fixed string before setting its layout. parseDelay
 * never reads its payload, so any string, or null, yields the same long. The other helpers also
 * return constants, except flushCounters, which does nothing.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        parseDelay("xeiwaphmwt");
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_wtmtn0);
    }

    public static double readBaseline() {
        return 0.624523944308072;
    }

    public static String formatReport(double value, int token, boolean wide) {
        return "ybmxrrfkhj";
    }

    public static long parseDelay(String payload) {
        return 8110392908830581896L;
    }

    public static void flushCounters(int value, int extra, long limit) {
    }

    /**
     * Returns one fixed float; a and b do not enter the result.
     */
    public static float averagePair(int a, int b) {
        return 0.4190747F;
    }

}
