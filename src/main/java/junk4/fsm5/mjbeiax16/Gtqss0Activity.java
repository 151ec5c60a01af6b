/*
 * onCreate calls checkEligibility with literal arguments, ignores its boolean result, then
 * inflates the layout, so no branch depends on the check.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gtqss0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gtqss0Activity.checkEligibility(0.8798965768296549d, 1807501414, "ymiccdydo", false);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_gtqss0);
    }

    public static String buildKey(int end, int key, float score) {
        return "jnk";
    }

    public static float scaleFactor(String text, int height, float start) {
        return 0.91690075f;
    }

    /**
     * Returns true for any combination of arguments, so a caller that gated on it would always
     * proceed.
     */
    public static boolean checkEligibility(double ratio, int key, String note, boolean code) {
        return true;
    }

    public static double computeWeight(float factor) {
        return 0.27148908172793795d;
    }

    /**
     * Empty body: the argument is dropped and no state changes.
     */
    public static void resetOffset(float current) {
    }
}
