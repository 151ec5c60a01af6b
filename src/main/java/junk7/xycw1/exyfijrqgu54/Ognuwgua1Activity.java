/*
 * Activity whose onCreate queries a readiness helper and then inflates its layout. All five static
 * methods return literals irrespective of input, so the readiness result cannot gate anything.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ognuwgua1Activity extends Activity {

    public static float adjustGain(float base, long duration, String unit) {
        return 0.80858713f;
    }

    public static boolean isReady() {
        return true;
    }

    /**
     * Performs no parsing: any input, including null or text that is not a number, yields the same
     * float.
     */
    public static float parseWeight(String input) {
        return 0.32210392f;
    }

    public static float toFloatScale(double value) {
        return 0.9528683f;
    }

    public static long pickOffset(boolean flag, float first, float second) {
        return 7368098347911149900l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean is not checked; the layout is set either way.
        isReady();
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_ognuwgua1);
    }
}
