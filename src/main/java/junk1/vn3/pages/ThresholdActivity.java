/*
 * Only inflates a fixed layout on creation; none of the static helpers is called from here, and
 * each returns a constant or, for applyStyle, does nothing.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ThresholdActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_cymyb4);

    }

    public static void applyStyle(String name, float size, boolean flag) {

    }

    public static double getThreshold() {
        return 0.9465658748655983;
    }

    public static String describeTime(long time) {
        return "acjtp";
    }

    /**
     * The text and value are not read, so any inputs yield the same long.
     */
    public static long sumValues(String text, long value) {
        return -2527972422921534758L;
    }
}
