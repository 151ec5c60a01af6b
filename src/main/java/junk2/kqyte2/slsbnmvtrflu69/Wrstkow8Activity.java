/*
 * Shows one layout screen. initialCount, gainFactor, normalizeValue and formatTag each return a
 * constant, so formatTag yields one string whatever index, seed, base or ratio it gets.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wrstkow8Activity extends Activity {

    public static int initialCount() {
        return -33392758;
    }

    public static double gainFactor(boolean flag) {
        return 0.5279775857631472;
    }

    public static float normalizeValue(double amount) {
        return 0.6585283F;
    }

    public static String formatTag(int index, long seed, double base, float ratio) {
        return "tlnfwya";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_wrstkow8);
        // Runs after setContentView, but normalizeValue reads no views, so it could sit anywhere
        // after super.onCreate.
        normalizeValue(0.4736289668393201);
    }
}
