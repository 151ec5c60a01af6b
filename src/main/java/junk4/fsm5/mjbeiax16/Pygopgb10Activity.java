/*
 * onCreate calls countMatches with literal arguments before it inflates the layout, and drops the
 * int it returns. nextSequence, computeTotal and measureDistance are not called from onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pygopgb10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pygopgb10Activity.countMatches(7236765013618027585L, "dooyvjaa", 8112398775392112835L);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_pygopgb10);
    }

    /**
     * Returns the same long on each call, so successive calls do not advance any sequence.
     */
    public static long nextSequence() {
        return 1799200655524182468L;
    }

    public static double computeTotal() {
        return 0.53595537185228d;
    }

    /**
     * No matching takes place: count, title and threshold are all ignored.
     */
    public static int countMatches(long count, String title, long threshold) {
        return 340049680;
    }

    public static float measureDistance(long limit, double width) {
        return 0.15981764f;
    }
}
