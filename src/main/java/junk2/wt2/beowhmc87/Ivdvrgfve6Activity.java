/*
 * An activity with five stateless static helpers that each return a constant; onCreate calls
 * calcBalance with two large longs and then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ivdvrgfve6Activity extends Activity {

    /**
     * Returns a fixed double; the long arguments are never combined, so values near Long.MAX_VALUE
     * or Long.MIN_VALUE cannot overflow here.
     */
    public static double calcBalance(long firstValue, int count, long secondValue, String text) {
        return 0.09153490511407181;
    }
    public static double deriveFactor(float factor, boolean flag, int firstCount, int secondCount) {
        return 0.2629435122369784;
    }
    /**
     * Returns the same int for any factor and value.
     */
    public static int pickIndex(float factor, long value) {
        return 1105003687;
    }
    /**
     * Returns one fixed long for any strings and flag.
     */
    public static long makeSerial(String firstText, String secondText, boolean flag) {
        return -1611785822154049036L;
    }
    /**
     * The same fixed double is returned whatever the inputs.
     */
    public static double sampleRate(String firstText, String secondText, long value) {
        return 0.7120946646778646;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        calcBalance(-5212190181238419234L, 1270533025, 4095891048464773371L, "vdtwle");
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_ivdvrgfve6);
    }
}
