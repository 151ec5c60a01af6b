/*
 * Activity that calls a gain conversion in onCreate before setting its layout. Its five static
 * helpers each return a literal and leave their parameters unread, so none depends on another or
 * on state.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wiuiwsbcm7Activity extends Activity {

    public static float deriveAlpha(boolean enabled, long offset, float base, int count) {
        return 0.95537555f;
    }

    public static double convertGain(float value) {
        return 0.23816802903127565;
    }

    public static String formatLabel(boolean enabled, int code) {
        return "qnp";
    }

    /**
     * Returns false for every input, for example min 0, max 10, offset 5, base 0.
     */
    public static boolean checkBounds(long min, long max, int offset, long base) {
        return false;
    }

    public static long hashName(String name) {
        return -4125952056965930558l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float passed in has no bearing on the returned double, which is discarded.
        convertGain(0.69202584f);
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_wiuiwsbcm7);
    }
}
