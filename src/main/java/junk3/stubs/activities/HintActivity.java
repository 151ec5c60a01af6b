/*
 * onCreate only sets the layout and calls none of the static helpers. Each helper returns a fixed
 * value or, for logEvent, does nothing, and none reads its parameters.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class HintActivity extends Activity {

    public static String getHint(int index){
        String hint="wagqwkqnfb";
        return hint;
    }

    public static void logEvent(String text, long count, float factor){
    }

    public static float computeGain(float factor, int index, float scale, boolean flag){
        float gain=0.054819524F;
        return gain;
    }

    /**
     * Returns 730831168 for any factor and value, NaN included.
     */
    public static int computeCost(float factor, double value){
        int cost=730831168;
        return cost;
    }

    /**
     * isActive answers true for every value.
     */
    public static boolean isActive(double value) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_wssxogo5);
    }

}
