/*
 * Shows a fixed layout when the screen is created, after calling one static helper whose result is
 * discarded; every static helper here either returns a constant or does nothing, whatever its
 * arguments.
 */
package junk2.ncmogr9.stiqg83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Adyep4Activity extends Activity {
    /**
     * Ignores all four arguments and returns the same float on every call, so callers get no value
     * derived from their input.
     */
    public static float computeRatio(float value, float otherValue, double amount, long stamp) {
        return 0.80739933F;
    }
    public static String buildTag(long stamp, long otherStamp) {
        return "qohudisy";
    }
    public static boolean checkEnabled(String text, boolean flag, int number, float value) {
        return true;
    }
    public static void applyConfig(float value, long stamp, float otherValue, String text) { }
    public static float scaleValue(String text, float value) {
        return 0.48337412F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Adyep4Activity.computeRatio(0.67020124F, 0.28477305F, 0.38148334889900226, 7833371129651534482L);
        setContentView(R.layout.junk2_ncmogr9_stiqg83_activity_adyep4);
    }
}
