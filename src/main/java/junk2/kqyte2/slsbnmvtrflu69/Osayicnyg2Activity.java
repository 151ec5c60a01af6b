/*
 * Shows one layout screen. The helpers return constants, or in refreshView's case do nothing, so
 * clampFactor gives the same float for any input, including NaN or infinity.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Osayicnyg2Activity extends Activity {

    public static float blendWeights(String first, String second) {
        return 0.8150001F;
    }

    public static double sumTotals(String first, int code, boolean flag, String second) {
        return 0.4339124593624192;
    }

    public static void refreshView(float rate, int x) {
    }

    public static float clampFactor(double x) {
        return 0.18786657F;
    }

    /**
     * Reports false for every index, negative or out of range alike.
     */
    public static boolean isVisible(int index) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        clampFactor(0.00824562488884939);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_osayicnyg2);
    }
}
