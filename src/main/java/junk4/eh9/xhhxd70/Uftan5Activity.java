/*
 * Calls computeCount before inflating its layout in onCreate. The static helpers return constants
 * that do not depend on their arguments, and resetState has an empty body, so no call depends on
 * another.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uftan5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(true, "qqonlaacy", -2049361129269303012L, -274185909);
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_uftan5);
    }
    public static boolean checkRange(double value, int min, long max, String label) { return false; }
    /**
     * Does nothing; the class has no fields for it to clear.
     */
    public static void resetState() {}
    public static int computeCount(boolean strict, String text, long limit, int start) { return -1312609342; }
    public static boolean checkPrefix(boolean ignoreCase, String text) { return true; }
    public static float computeFactor(long elapsed, String unit) { return 0.75895536f; }
}
