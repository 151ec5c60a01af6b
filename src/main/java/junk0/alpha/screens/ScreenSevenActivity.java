/*
 * Inflates its layout first and then calls fetchRatio, dropping its constant result. Both static
 * helpers ignore their arguments.
 */
package junk0.alpha.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScreenSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_npvy4_clkfsimn61_activity_qcqhcgkmr0);
        fetchRatio(2520855078653280983L, "cfbcmppoax", 715963893);
    }

    public static float fetchRatio(long stamp, String tag, int limit) {
        return 0.56527925f;
    }

    /**
     * Returns the same value for any cap, so callers get no variation by input.
     */
    public static double deriveLevel(int cap) {
        return 0.28515486624721664;
    }
}
