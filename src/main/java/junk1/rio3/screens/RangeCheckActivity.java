/*
 * Inflates a fixed layout, then calls checkRange with literal arguments and drops the result.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RangeCheckActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_iorbwe2);
        checkRange(true, 0.4936770833448264, true);

    }

    /**
     * False whatever the flags and value, so no input counts as in range.
     */
    public static boolean checkRange(boolean first, double value, boolean second) {
        return false;
    }

    /**
     * Returns the same double for any text, flag and either long, including when start exceeds
     * end.
     */
    public static double computeOffset(String text, long start, boolean flag, long end) {
        return 0.7059668997805332;
    }
}
