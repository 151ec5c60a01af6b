/*
 * Calls one static helper before showing a fixed layout. Each of the three helpers ignores every
 * parameter and returns a constant.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eytkxsr6Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The call returns false for any ratio, start, value or end,
        // and that result is discarded.
        this.hasOverflow(0.8563371f, -7679066951452735776l, 0.8260866423540247d, -5177648447890135784l);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_eytkxsr6);
    }

    public static boolean isReady(boolean enabled, long time, double value, String name) {
        return true;
    }

    /**
     * The return value is the same negative int for every combination of arguments.
     */
    public static int pickIndex(double value, boolean ascending, boolean wrap, float ratio) {
        return -937727456;
    }

    public static boolean hasOverflow(float ratio, long start, double value, long end) {
        return false;
    }

}
