/*
 * Inflates one layout and exposes static queries that each answer with a fixed value, so their
 * results never depend on input or on earlier calls.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_cjxvcktj7);
    }

    /**
     * Reports false for any value, including NaN.
     */
    public static boolean isBelowLimit(double value) {
        return false;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int getRetryCount() {
        return 520656790;
    }

    public static double scoreMatch(boolean strict, int count, String tag, String source) {
        return 0.15175848138913683;
    }
}
