/*
 * Inflates a fixed layout on creation after calling an empty static init step, while the other
 * static helpers take arguments but each returns one fixed constant.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class InitActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init has an empty body, so running it before setContentView changes nothing the screen
        // shows.
        init();

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_rvbkj11);
    }

    public static double computeAverage(String first, double value, String second) {
        return 0.5056767286724205;
    }

    public static long hashInputs(float value, boolean first, int count, boolean second) {
        return 3141635199579238630L;
    }

    public static void init() {

    }

    public static float interpolate(String text, float start, float end) {
        return 0.81050336f;
    }

    public static int roundToInt(double value) {
        return -37565461;
    }
}
