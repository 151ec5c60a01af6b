/*
 * Shows one screen by inflating a fixed layout in onCreate, after calling a static helper whose
 * empty body leaves the screen unaffected.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        updateCounter(4336870397481167464L, false, -1773202927);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_kdxdn5);
    }

    /**
     * Empty body, so any stamp, flag or count is accepted and ignored.
     */
    public static void updateCounter(long stamp, boolean valid, int count) {
            
    }
}
