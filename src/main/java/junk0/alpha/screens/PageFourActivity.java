/*
 * Displays one layout in onCreate. The static helpers return fixed constants or do nothing, so
 * calling readStamp there only discards a constant and changes no state.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PageFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_jinslq4);
        readStamp(1721380709, false, "tisxaqyg");
    }

    public static void logEntry(String data, int limit) {
            
    }

    public static double estimateRatio(double value, float base, String tag) {
        return 0.014998348467749167;
    }

    /**
     * Returns the same long for every input. cap, strict and source are never read.
     */
    public static long readStamp(int cap, boolean strict, String source) {
        return -1487774354693843148L;
    }

    public static void sendReport(long seed, String title, String body) {
            
    }
}
