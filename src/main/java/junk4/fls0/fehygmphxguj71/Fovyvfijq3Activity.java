/*
 * Calls computeHash before inflating its layout in onCreate. Its five static helpers return fixed
 * literals: buildHeader and buildFooter each give one unchanging string, and computeHeight ignores
 * start, end and scale.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fovyvfijq3Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHash(0.5792499094578462);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_fovyvfijq3);
    }
    public static boolean isActive() { return false; }
    public static long computeHash(double value) { return -2107972312721859092L; }
    public static String buildHeader() { return "ufadhtxnv"; }
    public static String buildFooter() { return "keivs"; }
    public static float computeHeight(long start, long end, double scale) { return 0.19619423f; }
}
