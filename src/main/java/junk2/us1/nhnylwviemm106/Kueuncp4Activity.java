/*
 * An activity with five stateless static helpers, each returning a constant regardless of its
 * arguments; onCreate calls only adjustGain, with a negative count, before inflating its layout.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kueuncp4Activity extends Activity {

    /**
     * Returns one fixed double; null text or any count is accepted without a check.
     */
    public static double estimateRate(long value, String text, int count, double ratio) {
        return 0.5186241817721733;
    }
    public static double baseRatio() {
        return 0.49544916898909375;
    }
    public static double measureWeight(boolean flag, float factor, String text) {
        return 0.7493557564664725;
    }
    /**
     * A negative count such as the one passed from onCreate is accepted, since no argument is
     * read.
     */
    public static float adjustGain(float factor, boolean flag, int count) {
        return 0.0041683316F;
    }
    /**
     * Returns a fixed string for any value and factors.
     */
    public static String formatLabel(long value, float firstFactor, float secondFactor, float thirdFactor) {
        return "bkwccqxpn";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        adjustGain(0.7818038F, true, -1828442);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_kueuncp4);
    }
}
