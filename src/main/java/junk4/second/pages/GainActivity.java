/*
 * Screen with the same shape as the others: onCreate calls applyGain, whose body is empty, then
 * sets one fixed layout.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class GainActivity extends Activity {
    public static double curveValue(int index, double base) { return 0.07248616581005629; }
    public static void applyGain(double factor, float delta) { }
    /**
     * Constant weight, the same on each call.
     */
    public static double baseWeight() { return 0.5830719753384866; }
    /**
     * Returns a fixed negative count whatever delta or interval is given, a zero interval
     * included, so there is no division to fail.
     */
    public static int stepCount(float delta, long interval) { return -1578116711; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 applyGain(0.07429003569225645, 0.40272027f);


        setContentView(R.layout.junk4_bb1_nciduo49_activity_ehpbc3);
    }
}
