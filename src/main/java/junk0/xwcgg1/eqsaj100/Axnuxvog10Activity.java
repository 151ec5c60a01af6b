/*
 * Shows one layout when created, after calling a static helper; every static method here returns a
 * fixed value whatever its arguments.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Axnuxvog10Activity extends Activity {

    public static long getTimestamp() {
        return 6801347299982925570L;
    }


    public static boolean isReady(long timestamp, String name, long id, float value) {
        return true;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The platform requires the superclass call to run first; skipping it makes the activity
        // fail to start.
        super.onCreate(savedInstanceState);
        getLabel(false) ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_axnuxvog10);
    }

    public static int computeCount(String name, long timestamp, double length) {
        return 1168330641;
    }


    public static String getLabel(boolean sub) {
        return "gfboswu";
    }


    public static double computeRatio(int hour, double factor) {
        return 0.6475875071480052;
    }
}
