/*
 * Inflates its layout, then calls computeRate during onCreate. Among the static helpers, the
 * compute methods return constants and applyLabel and applyShift have empty bodies; none of them
 * touches fields.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ygqogj4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_ygqogj4);
        computeRate(1234897564, "wnvc");
    }
    public static double computeRate(int count, String unit) { return 0.06632607777958222; }
    /**
     * Empty body, so position, visibility and label have no effect.
     */
    public static void applyLabel(int position, boolean visible, String label) {}
    public static long computeMark(boolean enabled, double value, int index) { return 1287430917467380771L; }
    public static long computeTotal() { return -1855009606688623661L; }
    public static void applyShift(float dx, double dy, boolean animate) {}
}
