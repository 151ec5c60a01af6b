/*
 * onCreate inflates one layout and calls none of the four static helpers; each helper does nothing
 * or returns a fixed value whatever its arguments.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fwcavrei13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_fwcavrei13);
    }

    public static String buildTitle(int width, long offset) {
        return "siftaitvk";
    }

    public static void adjustLayout(int label, boolean key, float limit, float total) {
    }

    /**
     * The label is not parsed, and the same long constant comes back for any input, null included.
     */
    public static long parseTimeout(String label) {
        return 3290304844515505106L;
    }

    public static float readThreshold() {
        return 0.15398389f;
    }
}
