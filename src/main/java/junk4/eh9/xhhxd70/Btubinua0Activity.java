/*
 * Inflates one layout when the activity is created, then calls buildTag. Every static helper here
 * ignores its arguments and returns a fixed literal without touching fields, so the calls can run
 * in any order.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Btubinua0Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        // The superclass onCreate must run first; if it is skipped, the framework throws.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_btubinua0);
        buildTag(-1869586735, false, 0.57555956f);
    }
    public static String buildSlotLabel(float scale, int count) { return "slothuu"; }
    public static boolean checkFlag(String text, int mode) { return false; }
    public static boolean isReady(boolean enabled, long timeout, float progress, int attempts) { return true; }
    public static String buildTag(int id, boolean upperCase, float weight) { return "fucwbwispp"; }
    public static double computeRatio(String first, long total, String second) { return 0.7049335803499452; }
}
