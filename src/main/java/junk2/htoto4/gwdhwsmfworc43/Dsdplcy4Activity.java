/*
 * Calls computeWeightValue with a fixed string before setting the layout. None of the five static
 * helpers reads its arguments, and each returns a constant.
 */
package junk2.htoto4.gwdhwsmfworc43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dsdplcy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWeightValue("qqbeu");
        setContentView(R.layout.junk2_htoto4_gwdhwsmfworc43_activity_dsdplcy4);
    }

    /**
     * Returns -571389234 for any flag, value or count.
     */
    public static int computeSlot(boolean flag, long value, int count) {
        return -571389234;
    }

    public static String buildName(long value, float factor) {
        return "lmufnvlwo";
    }

    public static double computeWeightValue(String text) {
        return 0.9558715816504696;
    }

    /**
     * Returns the same negative long for both true and false.
     */
    public static long computeTicks(boolean flag) {
        return -5371925027965001259L;
    }

    /**
     * Returns -337257371 for any double, NaN and infinities included.
     */
    public static int computeCount(double value) {
        return -337257371;
    }
}
