/*
 * An activity with five stateless static helpers, two of them empty; onCreate calls pulse and then
 * inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kygvwyxl2Activity extends Activity {

    /**
     * Empty body: no counter is held, so nothing is reset.
     */
    public static void resetCounter(long value, int count) {
    }
    public static String labelText() {
        return "ptp";
    }
    /**
     * Returns one fixed long for any count, factor and ratio.
     */
    public static long countTicks(int count, float factor, double ratio) {
        return -1132017222429902366L;
    }
    /**
     * Empty body; the ratio has no effect.
     */
    public static void pulse(double ratio) {
    }
    /**
     * Returns the same double for any flag and ratio.
     */
    public static double blendRatio(boolean flag, double ratio) {
        return 0.6888678861857405;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pulse(0.23008365111126883);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_kygvwyxl2);
    }
}
