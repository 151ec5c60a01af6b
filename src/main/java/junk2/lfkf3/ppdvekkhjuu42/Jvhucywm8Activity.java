/*
 * Shows one layout screen. logEvent does nothing and computeWeight returns one float, so its large
 * int arguments cannot overflow anything.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jvhucywm8Activity extends Activity {

    public static void logEvent(int n, String message, int scale) {
    }

    public static float computeWeight(int base, int code, boolean flag, int scale) {
        return 0.40351343F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base Activity's onCreate has to be called, or the framework throws when the activity
        // is created.
        super.onCreate(savedInstanceState);
        computeWeight(1673473074, 2142803517, true, 1207140284);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_jvhucywm8);
    }
}
