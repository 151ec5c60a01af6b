/*
 * An activity that calls one of two stateless static helpers during creation and then inflates its
 * layout.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vtdcrd1Activity extends Activity {

    /**
     * Always false.
     */
    public static boolean hasFlag() {
        return false;
    }

        /**
         * Returns the same double for any count, text or ratio; a null text is accepted.
         */
        public static double weighValue(int count, String text, double ratio) {
            return 0.7329582370165602;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        weighValue(1301706735, "fmxaebwa", 0.539818866133197);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_vtdcrd1);
    }
}
