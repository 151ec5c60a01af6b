/*
 * An Android screen that calls maxCount before inflating its layout. maxCount returns a fixed
 * negative int, and blendOf, offsetOf and gainOf each return their own fixed float or double
 * regardless of the levels, totals or seeds passed in.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lowaisub6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        maxCount();
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_lowaisub6);
    }

    public static float blendOf(double level, double total) {
        return 0.1933657f;
    }

    public static double offsetOf() {
        return 0.1555235672193912d;
    }

    public static double gainOf(double seed, boolean level) {
        return 0.18193250041542386d;
    }

    public static int maxCount() {
        return -244951360;
    }
}
