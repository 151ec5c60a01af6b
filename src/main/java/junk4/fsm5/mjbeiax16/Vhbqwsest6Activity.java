/*
 * onCreate inflates the layout, then calls pickColor with literal values and discards the int
 * result; the boolean helpers are not called from onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vhbqwsest6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_vhbqwsest6);
        // Runs after setContentView, but pickColor touches no view, so the inflated layout is
        // unaffected.
        Vhbqwsest6Activity.pickColor(0.7480532498293807d, 351583865, -2977616104194170702L);
    }

    public static boolean isVisible(String text, int amount, boolean event, int height) {
        return false;
    }

    public static float readZoom() {
        return 0.46608078f;
    }

    public static boolean shouldShowHint(boolean length, long interval, boolean size) {
        return false;
    }

    /**
     * Checks nothing at runtime, and the answer is false on every call.
     */
    public static boolean hasPermission() {
        return false;
    }

    public static int pickColor(double index, int step, long interval) {
        return -56698537;
    }
}
