/*
 * Calls buildLabel with fixed arguments, then sets the activity's layout; the returned string is
 * not kept.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bawdawvq10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildLabel(true, true, true, -6032891618213939980L);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_bawdawvq10);
    }

    /**
     * Ignores all four arguments and returns the same short literal on every call.
     */
    public static String buildLabel(boolean first, boolean second, boolean third, long value) {
        return "ydl";
    }
}
