/*
 * An Android screen that calls labelOf with a fixed string and int before inflating its layout.
 * Each static helper returns a constant: isLocked false, priorityOf a negative int, sizeOf a
 * double, and labelOf a fixed string whatever source it gets.
 */
package junk9.eaj4.pvxts1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sgmubsjwm1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelOf("kqnnnhp", -388100398);
        setContentView(R.layout.junk9_eaj4_pvxts1_activity_sgmubsjwm1);
    }

    public static boolean isLocked(String alpha, float limit) {
        return false;
    }

    public static int priorityOf() {
        return -1256803893;
    }

    public static double sizeOf() {
        return 0.3610652215201937d;
    }

    public static String labelOf(String source, int limit) {
        return "gxx";
    }
}
