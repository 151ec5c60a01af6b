/*
 * onCreate calls readProgress with a literal offset before it inflates the layout, and ignores the
 * float it returns. None of the other static helpers run from onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xhnrynm4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xhnrynm4Activity.readProgress(-1391060234);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_xhnrynm4);
    }

    /**
     * Empty body: the offset is not recorded.
     */
    public static void notifyChange(double offset) {
    }

    public static float readProgress(int offset) {
        return 0.08708167f;
    }

    /**
     * Empty body; the class has no fields, so there is no state for it to reset.
     */
    public static void resetState() {
    }

    public static double computeRate(int kind, float value, String height) {
        return 0.9635632597692572d;
    }

    public static double computeDelay() {
        return 0.7972823197090951d;
    }
}
