/*
 * Sets its layout before calling themeSeed, whose long result is dropped. The five helpers each
 * return a constant, isDarkTheme always reports false, and no theme is applied to the activity.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ThemeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_xpcuxyni7);
        themeSeed(7764225550882970910L, 1969645580914965211L, "jsqwk");
    }

    public static int themeIndex(int index, long seed) {
        return -1468874493;
    }

    public static boolean isDarkTheme() {
        return false;
    }

    /**
     * Both seeds and the name are ignored, so the result never varies.
     */
    public static long themeSeed(long first, long second, String name) {
        return -2580119005901472009L;
    }

    /**
     * The dark flag does not change the tint returned.
     */
    public static double themeTint(String name, double alpha, float factor, boolean dark) {
        return 0.9878621074520986;
    }

    public static String themeName(String key, float factor, int index) {
        return "cglpk";
    }

}
