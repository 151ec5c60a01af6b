/*
 * Activity that calls getMargin with literal arguments, discards the float, and then shows its
 * layout. The two apply helpers do nothing.
 */
package junk6.nb2.lvgknxrtogdwyo6;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jbijesa2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The weight and count passed here are ignored by getMargin, and its constant return value
        // is not used.
        getMargin(0.5651409F, -588141010);
        setContentView(R.layout.junk6_nb2_lvgknxrtogdwyo6_activity_jbijesa2);
    }
    /**
     * applyShift and applyHint have empty bodies, so the shift, count and hint are neither stored
     * nor applied.
     */
    public static void applyShift(double shift, int count) {
    }
    public static void applyHint(String hint) {
    }
    public static float getMargin(float weight, int count) {
        return 0.50364506F;
    }
    public static int getDepth() {
        return 1850988410;
    }
}
