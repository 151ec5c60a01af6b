/*
 * Calls getStrength with fixed arguments, drops the int, then sets the layout; applyTint and
 * applyBlur have empty bodies.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Lxhgtm3Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getStrength(1551292378039167004L, 0.8045573634492592, true, 6696561212165925818L);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_lxhgtm3);
        
    }

    public static String getPreset() {
        return "ewdiyna";
    }

    /**
     * Does nothing for any arguments; nothing is tinted.
     */
    public static void applyTint(boolean b, int alpha, boolean i, String grd) {
    }

    /**
     * Empty body; result is never read.
     */
    public static void applyBlur(float result) {
    }

    /**
     * One fixed int whatever size, factor, proportion and aspect are.
     */
    public static int getStrength(long size, double factor, boolean proportion, long aspect) {
        return -1222656526;
    }

    /**
     * Fixed negative long regardless of result, scale and sigma.
     */
    public static long getRadius(double result, int scale, long sigma) {
        return -7572449061346950213L;
    }

}
