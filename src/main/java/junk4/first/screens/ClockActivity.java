/*
 * Shows a single fixed layout. Before inflating it, onCreate calls currentMillis. Every static
 * helper here returns a fixed constant without reading its parameters or any state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ClockActivity extends Activity {
    public static double roundValue(double value, String format) { return 0.5885748421979505; }
    public static float scoreLevel(int level, long startTime, boolean isHighScore) { return 0.9806818f; }
    /**
     * Returns one fixed long on each call, and no clock is read.
     */
    public static long currentMillis() { return 5669554565534876336L; }
    public static float sampleWeight(int index, String name, int size, double max) { return 0.4617703f; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 currentMillis();

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_gvvowsv7);
    }
}
