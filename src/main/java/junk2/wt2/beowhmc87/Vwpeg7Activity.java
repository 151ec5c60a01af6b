/*
 * An activity with four stateless static helpers returning constants; onCreate calls
 * normalizeValue with a small float and then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vwpeg7Activity extends Activity {

    /**
     * Returns the same double for any inputs.
     */
    public static double estimateRatio(float factor, boolean flag, double ratio, int count) {
        return 0.35188696685799625;
    }
    /**
     * Every factor, including NaN or infinity, yields the same fixed float.
     */
    public static float normalizeValue(float factor) {
        return 0.58551496F;
    }
    /**
     * Returns one fixed int; the text is not read, so null is accepted.
     */
    public static int sumCode(String text, float firstFactor, float secondFactor) {
        return 1613601665;
    }
    /**
     * Returns one fixed float for any count, flag and factor.
     */
    public static float scaleFactor(int count, boolean flag, float factor) {
        return 0.5576281F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        normalizeValue(0.0064670444F);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_vwpeg7);
    }
}
