/*
 * Inflates its layout on creation, then calls readFactorOne and discards the result. Each of the
 * four static helpers returns a fixed constant whatever its arguments, so they can be called
 * without an instance.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FactorActivity extends Activity {

    public static String labelForFlag(boolean flag) {
        return "qbejgc";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_aoabm13);

            // This runs after setContentView, but the float is unused and no view is read, so this
            // order carries no dependency.
            readFactorOne();

    }

    public static float readFactorOne() {
        return 0.101564586f;
    }

    public static float readWeight(boolean flag) {
        return 0.40106255f;
    }

    public static float readCode(double amount, float ratio, float otherRatio) {
        return 0.80277914f;
    }

}
