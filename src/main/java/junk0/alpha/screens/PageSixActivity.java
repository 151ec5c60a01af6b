/*
 * Calls buildTag, discards its fixed string, then inflates the screen's layout. The helpers share
 * no state, so the order of these two calls has no effect.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageSixActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(false, 193727057689015910L);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_byukam6);
    }

    public static int computeDelay(float base, float limit, long seed, long mask) {
        return -1803270609;
    }

    public static String buildTag(boolean useCache, long offset) {
        return "lcxtlxnsp";
    }

    /**
     * Empty body, so weight and seed are ignored.
     */
    public static void applyWeight(double weight, long seed) {
        
    }
}
