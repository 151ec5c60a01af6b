/*
 * Calls a static helper with a short string, discards the fixed double it returns, then inflates
 * its layout.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nujcp6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeLabelValue("udou");
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_nujcp6);
    }

    public static double computeCurve(double value, int count) {
        return 0.03571526639401279d;
    }

    public static double computeLabelValue(String text) {
        return 0.1171582676680838d;
    }

    /**
     * The start and end floats are not used, so their order does not matter.
     */
    public static long computeOutput(String text, long time, float start, float end) {
        return -6857509909770776061l;
    }
}
