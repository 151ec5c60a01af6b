/*
 * Calls buildSummary with a fixed double and drops the string it returns, then sets the layout.
 * The other four static helpers are not called here; each returns a constant or has an empty body.
 */
package junk2.ajeb6.tefjkqrwagthy60;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jvbeytw1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.9152493854784187);
        setContentView(R.layout.junk2_ajeb6_tefjkqrwagthy60_activity_jvbeytw1);
    }

    /**
     * Returns the same negative long whatever its four inputs are.
     */
    public static long computeDuration(double first, boolean flag, double second, int count) {
        return -5148571151837770374L;
    }

    public static void saveRecord(long value, String text) {}

    /**
     * Returns false for every value and both flag settings.
     */
    public static boolean isValidEntry(long value, boolean flag) {
        return false;
    }

    public static void showNotice(String text, int count) {}

    public static String buildSummary(double value) {
        return "rtngncfyg";
    }
}
