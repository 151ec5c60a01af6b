/*
 * Calls an empty clock-reset helper with literal values before setting the layout, and the rate
 * helper returns a constant.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wvijlor2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resetClock(0.6204457022445088, 0.08709031557757474, 0.14562136f, 0.32711919472823414);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_wvijlor2);
    }

    /**
     * The id is ignored.
     */
    public static double tickRate(long id) {
        double rate = 0.9503688866096672;
        return rate;
    }

    /**
     * The body is empty, so start, step, lag and drift have no effect.
     */
    public static void resetClock(double start, double step,
                                  float lag, double drift) {
    }
}
