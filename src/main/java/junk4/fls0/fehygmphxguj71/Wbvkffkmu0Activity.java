/*
 * Calls computeBias before inflating its layout in onCreate. The four static helpers ignore their
 * parameters and return literals: checkBounds always gives false and isEnabled always gives true,
 * and none of them reads or writes fields.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wbvkffkmu0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(true, 0.9607532916158793, 0.6061096f, -1291703368048065378L);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_wbvkffkmu0);
    }
    public static long computeBias(boolean enabled, double weight, float scale, long seed) { return 6632830097019976561L; }
    public static long computeSalt(int length, boolean strict, String text) { return 1214391307525378369L; }
    public static boolean checkBounds(float x, boolean inclusive, double min, double max) { return false; }
    public static boolean isEnabled() { return true; }
}
