/*
 * Sets the layout, then calls getSaturation with fixed values and drops its double result; each
 * helper here ignores its arguments and returns a literal.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Ihbcthhhs6Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_ihbcthhhs6);
        getSaturation(true, 0.4038751f, 0.5013874f);

    }

    /**
     * One fixed double for any offset, id, name or limit.
     */
    public static double getBrightness(long offset, int id, String name, boolean limit) {
        return 0.6515323328009323d;
    }

    /**
     * Same float for both values of id and any limit.
     */
    public static float getContrast(boolean id, int limit) {
        return 0.73432505f;
    }

    /**
     * False for every input.
     */
    public static boolean isInverted(boolean limit, int h, String refer) {
        return false;
    }

    public static double getSaturation(boolean n, float result, float pivotX) {
        return 0.811393395161769d;
    }

    /**
     * False for any pivotY and scaleY.
     */
    public static boolean isSupported(int pivotY, int scaleY) {
        return false;
    }
}
