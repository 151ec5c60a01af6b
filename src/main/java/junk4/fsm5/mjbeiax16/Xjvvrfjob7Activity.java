/*
 * onCreate calls checkCredentials with literal strings and longs, throws away its result, then
 * inflates the layout; estimateLoad is not called there.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xjvvrfjob7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xjvvrfjob7Activity.checkCredentials("dyl", "kwyoynr", -6808120888624274784L, -5728498458839794882L);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_xjvvrfjob7);
    }

    /**
     * Compares nothing and returns true for any two strings, null included, and any two longs.
     */
    public static boolean checkCredentials(String text, String current, long name, long item) {
        return true;
    }

    public static float estimateLoad(double radius) {
        return 0.504072f;
    }
}
