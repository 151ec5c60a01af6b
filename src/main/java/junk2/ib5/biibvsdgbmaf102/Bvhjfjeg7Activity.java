/*
 * Displays one screen from a fixed layout, and onCreate first calls a static helper whose result
 * it discards; each of the four helpers ignores its arguments and returns a constant.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bvhjfjeg7Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView, so no view exists yet. The returned value is dropped.
        this.scoreValue("fohtjski", 0.8754710616678857d, 0.2054277f);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_bvhjfjeg7);
    }

    public static boolean checkFlag(double value) {
        return false;
    }

    public static boolean verifyLevels(int count, float start, boolean enabled, float end) {
        return true;
    }

    public static double scoreValue(String text, double value, float weight) {
        return 0.4232191307760388d;
    }

    public static String labelFor(int index) {
        return "mvnc";
    }

}
