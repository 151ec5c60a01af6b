/*
 * Calls chooseSeed and drops its constant before inflating the layout. Each static helper returns
 * a fixed value that depends on neither its arguments nor earlier calls.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelThreeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        chooseSeed(true);
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_cjvgyedi3);
    }

    public static long chooseSeed(boolean strict) {
        return 4177827238495629413L;
    }

    public static double getBaseRate() {
        return 0.09488195961664825;
    }

    public static float getGainFactor() {
        return 0.5814127f;
    }

    /**
     * Returns the same string for any value, flag, weight or bias.
     */
    public static String renderTitle(float value, boolean flag, float weight, float bias) {
        return "iqfajjp";
    }
}
