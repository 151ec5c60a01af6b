/*
 * Inflates its layout in onCreate. Its static helpers keep no state: the compute and read methods
 * return literals, checkAccess always returns false whatever the user, role or timestamp, and
 * applyBorder has an empty body.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pibgdj6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_pibgdj6);
    }
    public static long computeDuration(int steps) { return -7240657820571377241L; }
    public static boolean checkAccess(boolean strict, String user, String role, long timestamp) { return false; }
    public static void applyBorder(boolean visible, String color, float width, boolean rounded) {}
    public static long computeExpiry(String key, float factor) { return -8261759324610011979L; }
    public static float readScale() { return 0.044197083f; }
}
