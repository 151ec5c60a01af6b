/*
 * Calls pickTimestamp and discards its result, then inflates the layout. The static helpers share
 * no state, and every predicate here returns false.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickTimestamp(true, false, 0.28644902f, 3301073312162115867L);
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_etgrxqn6);
    }

    public static String getLocale() {
        return "emuwspfx";
    }

    /**
     * Returns one fixed long; strict, cache, base and delta are not read.
     */
    public static long pickTimestamp(boolean strict, boolean cache, float base, long delta) {
        return 5147106488895739237L;
    }

    /**
     * Returns false even when min does not exceed max, and for any falloff or tag.
     */
    public static boolean checkRange(int min, int max, float falloff, String tag) {
        return false;
    }

    public static boolean matchPattern(double value, String tag, String source) {
        return false;
    }

    public static boolean isStable(double stamp, String tag, double ratio) {
        return false;
    }
}
