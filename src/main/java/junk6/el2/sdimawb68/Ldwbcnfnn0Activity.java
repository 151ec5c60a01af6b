/*
 * Inflates one layout and then calls an empty static reset, so creation reduces to showing that
 * layout; the remaining helpers return fixed values.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ldwbcnfnn0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_el2_sdimawb68_activity_ldwbcnfnn0);
        resetState();
    }

    public static double computeRatio(float value, double ratio, boolean enabled) {
        return 0.3746210667486495d;
    }

    public static void resetState() {
    }

    /**
     * Returns false for every flag value, including zero and negatives.
     */
    public static boolean isFlagSet(int flag) {
        return false;
    }
}
