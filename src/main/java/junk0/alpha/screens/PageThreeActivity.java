/*
 * Sets up one screen from a layout after calling scaleFactor, whose constant double is discarded.
 * The other static helpers likewise return constants and hold no state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleFactor(-471279428);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_aeacqcrl3);
    }

    /**
     * Gives the same value whatever count is, whether negative or zero.
     */
    public static double scaleFactor(int count) {
        return 0.7135289624979246;
    }

    public static String makeLabel(int index, String prefix) {
        return "nfr";
    }

    public static int measureOffset(float value, long seed, float scale) {
        return -2089940320;
    }
}
