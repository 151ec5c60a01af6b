/*
 * Sets the layout, then calls isCompressed with a fixed int and drops the boolean.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Hfmuqa4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_hfmuqa4);
        isCompressed(-1054528555);

    }

    /**
     * Does not hash source; returns one long for any string, null included, and any delta.
     */
    public static long computeHash(String source, float delta) {
        return 2812361891264018010L;
    }


    /**
     * Same double for every level and allow.
     */
    public static double getSpeed(double level, boolean allow) {
        return 0.8941119647473732d;
    }


    /**
     * True for any rate.
     */
    public static boolean isCompressed(int rate) {
        return true;
    }


}
