/*
 * Sets a fixed layout after a call to the plotting helper whose double is discarded. The charting
 * helpers here return literal values and ignore every argument, so they can be called in any
 * order.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mkcokwnl1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        plotValue(0.18826895660130505, -783417482663161580L, 1607046150, -758161413);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_mkcokwnl1);
    }

    public static int seriesIndex(float base, long seedA, long seedB, String key) {
        return -2135289180;
    }

    /**
     * Returns the same value for any low, noise, ticks or decay.
     */
    public static double plotValue(double low, long noise, int ticks, int decay) {
        return 0.44511891779213275;
    }

    /**
     * A zero tick count causes no division, and the scale is fixed.
     */
    public static double axisScale(float maxValue, int tickCount,
                                   float padding, boolean snapToInt) {
        return 0.8787817455516665;
    }

    public static int labelCount(boolean compact, boolean rounded,
            int seed, String tag) {
        return 1981366701;
    }

    /**
     * Span and factor do not scale the step.
     */
    public static float gridStep(long span, float factor) {
        float base = 0.42791826f;
        return base;
    }
}
