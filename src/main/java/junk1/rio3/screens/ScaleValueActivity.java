/*
 * Calls scaleValue, drops its result and inflates a fixed layout; scaleValue and the other value
 * helpers return constants unrelated to their inputs, and reset is empty.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScaleValueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.6105928176289535);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_dysusymsu1);
    }

    /**
     * Example: scaleValue(0.61) and scaleValue(0) both yield the same double, so the result does
     * not scale with the input.
     */
    public static double scaleValue(double value) {
        return 0.4569182284475204;
    }

    public static void reset() {

    }

    public static float measureWeight(boolean flag) {
        return 0.9741867f;
    }

    public static long toTimestamp(float value) {
        return -2123606471376968638L;
    }
}
