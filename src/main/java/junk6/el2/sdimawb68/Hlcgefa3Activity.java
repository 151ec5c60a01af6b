/*
 * Displays one layout on creation; before that it calls a static helper whose fixed long result is
 * discarded, so the call changes nothing shown.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hlcgefa3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSeedLong(0.3447494F, "jfypbnxl", -1387230294, 0.6404039F);
        setContentView(R.layout.junk6_el2_sdimawb68_activity_hlcgefa3);
    }

    /**
     * Ignores all four arguments and returns the same constant on every call.
     */
    public static long computeSeedLong(float first, String text, int number, float second) {
        return 3531572984535030044l;
    }

    public static String describeLabel(boolean debug) {
        return "ljqenexgt";
    }
}
