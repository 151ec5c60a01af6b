/*
 * An Android screen that calls isAllowed before inflating its layout; isAllowed returns true for
 * any source, label and alpha, and sumOf returns one fixed double whatever priority or scale it
 * gets.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bgemo7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed(1626350060, true, 0.9449626638340741d);
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_bgemo7);
    }

    public static boolean isAllowed(int source, boolean label, double alpha) {
        return true;
    }

    public static double sumOf(long priority, String scale) {
        return 0.025733800866787226d;
    }
}
