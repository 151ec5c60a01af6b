/*
 * Sets the layout first, then calls isAllowed with a fixed string and flag and ignores the answer.
 * The five static helpers keep no state between calls.
 */
package junk2.ajeb6.tefjkqrwagthy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Exmadayms0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ajeb6_tefjkqrwagthy60_activity_exmadayms0);
        isAllowed("oioercyvdl", false);
    }

    public static String buildTag(float value, long first, long second) {
        return "qyfviid";
    }

    /**
     * Has an empty body, so nothing is stored for any text, value, count or stamp.
     */
    public static void recordEvent(String text, double value, int count, long stamp) {}

    public static double computeYield(double value) {
        return 0.7176914589372254;
    }

    /**
     * Returns the fixed negative number -2103385633 instead of counting anything.
     */
    public static int countItems() {
        return -2103385633;
    }

    /**
     * Returns true for every text, null included, and for either flag.
     */
    public static boolean isAllowed(String text, boolean flag) {
        return true;
    }
}
