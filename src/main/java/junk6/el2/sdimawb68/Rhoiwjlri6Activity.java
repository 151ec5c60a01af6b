/*
 * Calls a static ratio getter before inflating the layout and discards its value; the other static
 * getters likewise return fixed constants and need no instance or prior call.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rhoiwjlri6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRatio();
        setContentView(R.layout.junk6_el2_sdimawb68_activity_rhoiwjlri6);
    }

    /**
     * Returns the same long for any label, null included.
     */
    public static long getLabelCode(String label) {
        return -1239156657609985808l;
    }

    public static double getRatio() {
        return 0.40245067686551605d;
    }

    public static float getScale() {
        return 0.03815794F;
    }

    public static long getTimeStamp() {
        return 6705173782535158769l;
    }

    public static double computeWeight(float value, boolean enabled) {
        return 0.8276729892325712d;
    }
}
