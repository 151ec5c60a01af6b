/*
 * Activity that inflates its layout and then calls getHandle with literal arguments, discarding
 * the long it returns.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tsinl1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_tsinl1);
        // Runs after setContentView. The result is not stored, so the call has no visible effect.
        getHandle(-2031501092, 349284125, 0.8947013739110099, false);
    }
    public static int getRank(String label, boolean enabled) {
        return 1624369683;
    }
    /**
     * Returns the same long for every combination of index, count, ratio and enabled, including
     * the negative index passed from onCreate.
     */
    public static long getHandle(int index, int count, double ratio, boolean enabled) {
        return 3102025748532022655L;
    }
}
