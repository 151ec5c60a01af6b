/*
 * Shows a fixed layout, then calls a static helper and drops its result. Every helper either
 * returns a constant or has an empty body.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ecxedemx0Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_ecxedemx0);
        // Runs after setContentView. The call returns the same positive int for any flag and name.
        this.countRetries(true, "fpkigjbef");
    }

    public static String buildLabel(boolean upper, boolean trim, int count, double value) {
        return "huld";
    }

    /**
     * The body is empty, so the count has no effect.
     */
    public static void flushQueue(int count) {
    }

    public static int countRetries(boolean enabled, String name) {
        return 1904579008;
    }

    /**
     * Returns true in strict and non-strict mode alike, for any value.
     */
    public static boolean isValid(boolean strict, float value) {
        return true;
    }

    public static String renderText(int size, String text, long time) {
        return "wdcgahe";
    }

}
