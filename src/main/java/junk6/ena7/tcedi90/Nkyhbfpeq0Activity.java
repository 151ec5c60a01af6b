/*
 * Calls a margin helper and ignores its result before inflating the layout; every static helper
 * either does nothing or returns a fixed value, so none relies on another or on instance state.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nkyhbfpeq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.5798862F, 6461652736980434574l, 0.31867766F);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_nkyhbfpeq0);
    }

    /**
     * Answers false for every string, including null or empty.
     */
    public static boolean isValid(String text) {
        return false;
    }

    public static void applyAdjustment(float start, long time, float end) {
    }

    public static double computeBias(int count, boolean enabled, long time, float value) {
        return 0.0347701429261944d;
    }

    public static double computeWeightValue(String text, float value) {
        return 0.4772890375137864d;
    }

    public static double computeMargin(float start, long time, float end) {
        return 0.9693966179308336d;
    }
}
