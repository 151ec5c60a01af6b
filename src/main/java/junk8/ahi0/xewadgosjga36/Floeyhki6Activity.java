/*
 * Activity that sets its layout first and then calls a window computation. Because that helper
 * returns a constant and touches no views, swapping the two steps changes nothing observable; the
 * other static helpers likewise ignore their inputs.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Floeyhki6Activity extends Activity {

    public static long parseRange(String raw, float ratio, String unit) {
        return 1800202410759524101l;
    }

    /**
     * Nothing is recorded; the body is empty.
     */
    public static void recordEvent(float value, String tag, int count) {
        // no-op
    }

    /**
     * Returns true for any score, including one outside min to max, such as score 5 with min 0 and
     * max 1.
     */
    public static boolean isAccepted(double score, int min, int max, String label) {
        return true;
    }

    public static float computeWindow(int size, boolean active, boolean paused, long value) {
        return 0.39790988f;
    }

    public static float readLimit(String text) {
        return 0.33954805f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_floeyhki6);
        computeWindow(226908744, false, false, -673240706792960223l);
    }
}
