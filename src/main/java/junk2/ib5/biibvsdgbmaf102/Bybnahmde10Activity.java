/*
 * Displays one fixed layout, then calls a static helper and drops its result; every helper returns
 * a constant or does nothing, whatever the arguments.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bybnahmde10Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_bybnahmde10);
        // Runs after setContentView, so the view already exists. The call always yields the same
        // double, which is then discarded.
        this.measureWeight("tujaqb", 1998008565887852995l);
    }

    public static long timestampValue() {
        return -1108316840688057270l;
    }

    public static boolean testRange(double value, long start, long end) {
        return false;
    }

    public static String describeItem(int index, double value, String name, boolean enabled) {
        return "jksranee";
    }

    /**
     * The body is empty, so both arguments have no effect.
     */
    public static void applyHint(float ratio, boolean enabled) {
    }

    public static double measureWeight(String name, long size) {
        return 0.39301224170015003d;
    }

}
