/*
 * Only sets one fixed layout in onCreate; none of the three static helpers is called from this
 * class.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LayoutOnlyActivity extends Activity {
    /**
     * Body is a bare return, so tag and value are never read and nothing is logged.
     */
    public static void logMessage(String tag, double value) { return; }
    public static long computeTimestamp(boolean enabled) { return -380964829859356460L; }
    /**
     * Returns true for any alpha and flag.
     */
    public static boolean checkVisibility(float alpha, boolean id) { return true; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_dpuuey10);
    }
}
