/*
 * Calls an empty banner helper, then inflates the layout. The other static helpers return fixed
 * values, so no parameter changes any result.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wpvju8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // showBanner has no body, so the visibility flag shows or hides nothing.
        showBanner(false, 0.15882987566243856);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_wpvju8);
    }

    /**
     * No matching is done, and false comes back for any text, bias or window.
     */
    public static boolean matchPattern(String text, double bias, long window) {
        return false;
    }

    public static double readOffset() {
        double input = 0.1841378928550773;
        return input;
    }

    public static int pickColor(boolean left, boolean right) {
        return 1472010024;
    }

    public static double blendWeight(float p, boolean q, long r) {
        double val = 0.2878491379517033;
        return val;
    }

    public static void showBanner(boolean visible, double scaleHint) {
    }
}
