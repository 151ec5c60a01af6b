/*
 * Calls computeRatioValue with fixed arguments, drops its result and sets the layout; computeStamp
 * is not called here.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ysjuxl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatioValue(true, "gdxewerur", true);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_ysjuxl1);
    }

    /**
     * Returns a fixed negative long for any inputs, so any two calls give equal stamps.
     */
    public static long computeStamp(double first, double second, boolean flag) {
        return -4202824492479344203L;
    }

    public static double computeRatioValue(boolean first, String text, boolean second) {
        return 0.7323376766764002;
    }
}
