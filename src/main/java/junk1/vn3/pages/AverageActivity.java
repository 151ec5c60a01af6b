/*
 * Calls averageOf on two literal floats, drops the result, then inflates a fixed layout. The
 * static helpers, including the empty logEvent, read none of their arguments.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class AverageActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        averageOf(0.7559771f, 0.54882276f);

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_ojlabjkn3);
    }

    /**
     * Empty body, so nothing is recorded for any value, tag, message or time.
     */
    public static void logEvent(double value, String tag, String message, long time) {

    }

    public static int compareRanges(long start, long end, boolean inclusive) {
        return -570315364;
    }

    public static float adjustGain(boolean flag, float gain) {
        return 0.8091509f;
    }

    /**
     * Not a computed mean: averageOf(0.75f, 0.55f) returns the same constant as any other pair.
     */
    public static double averageOf(float first, float second) {
        return 0.40294125409145787;
    }

    public static long deriveOffset(double value, long base) {
        return 6797856074708761942L;
    }
}
