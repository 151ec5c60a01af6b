/*
 * Calls computeFraction with fixed arguments, drops its result and sets the layout; resetState and
 * computeCode are not called here.
 */
package junk2.htoto4.gwdhwsmfworc43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cxogmk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeFraction(false, 0.29736234672070927);
        setContentView(R.layout.junk2_htoto4_gwdhwsmfworc43_activity_cxogmk1);
    }

    public static void resetState() {}

    /**
     * Returns 0.7727082749321398 for both flag values and any value, NaN included.
     */
    public static double computeFraction(boolean flag, double value) {
        return 0.7727082749321398;
    }

    /**
     * Returns 838540668 for every int, including zero and negatives.
     */
    public static int computeCode(int value) {
        return 838540668;
    }
}
