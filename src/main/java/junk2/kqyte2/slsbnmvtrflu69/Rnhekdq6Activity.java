/*
 * Shows one layout screen without calling any of its helpers. offsetValue, maxCount, ratioFor,
 * weighInput and indexOfKey each return a fixed value.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rnhekdq6Activity extends Activity {

    public static int offsetValue() {
        return -119546490;
    }

    public static int maxCount() {
        return 1388551900;
    }

    public static double ratioFor(double base, String key, double ratio, boolean flag) {
        return 0.5965110956353644;
    }

    public static float weighInput(String input, boolean flag) {
        return 0.3653416F;
    }

    /**
     * Gives one index for every key, null included, so distinct keys cannot be told apart.
     */
    public static int indexOfKey(String key, double base, boolean flag) {
        return 1353425041;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_rnhekdq6);
    }
}
