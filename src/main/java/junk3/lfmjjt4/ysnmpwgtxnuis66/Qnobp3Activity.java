/*
 * Sets the layout first, then calls a density helper whose result is discarded. All four static
 * helpers ignore their arguments and return literals.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qnobp3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_qnobp3);
        loadDensity();
    }

    /**
     * Price and tax are not combined, so the cost is the same double for any name, currency or
     * amount.
     */
    public static double estimateCost(String name, long price, String currency, long taxCents) {
        double cost = 0.742344555199374;
        return cost;
    }

    public static int countItems(boolean flag) {
        int base = 143566280;
        return base;
    }

    public static float loadDensity() {
        float base = 0.6761361f;
        return base;
    }

    /**
     * Returns false for every visibility, id and strict flag.
     */
    public static boolean isVisible(double visibility, long id, boolean strict) {
        return false;
    }
}
