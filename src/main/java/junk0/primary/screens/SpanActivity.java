/*
 * An Android screen that calls measureSpan once with fixed arguments before inflating its layout
 * and discards the double it returns. Each of its five static helpers returns a constant, so the
 * label, weight, span bounds and flags passed in do not change the results.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SpanActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        measureSpan(1023048354, 638264099, 0.6642912876420305D, false);
        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_juadhoc1);
    }

    /**
     * The returned value is negative for every label and weight.
     */
    public static int pickIndex(String label, float weight) {
        return -982126618;
    }

    public static double measureSpan(int left, int right, double score, boolean flag) {
        return 0.5825091797958021;
    }

    public static double sampleRate() {
        return 0.5203221525974144;
    }

    public static float weighScore(String label, int count, boolean positive, String tag) {
        return 0.15716547F;
    }

    /**
     * Returns true for any level, score, time or flag.
     */
    public static boolean isReady(int level, double score, long time, boolean flag) {
        return true;
    }

}
