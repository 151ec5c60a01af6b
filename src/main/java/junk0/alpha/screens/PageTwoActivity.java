/*
 * Inflates one layout after calling resetTimer, which does nothing. The class keeps no fields, so
 * the static helpers cannot affect one another.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetTimer(298457271751318819L);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_oeqhu2);
    }

    public static void resetTimer(long seed) {
        
    }

    public static void adjustBias(double bias, float weight) {
        
    }

    /**
     * Returns one fixed double; scale, stamp and threshold play no part in it.
     */
    public static double sampleValue(float scale, long stamp, double threshold) {
        return 0.632676611049533;
    }

    public static void storeResult(double limit, long seed, double scale, int count) {
        
    }
}
