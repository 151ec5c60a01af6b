/*
 * Activity that calls buildName before inflating its layout; both static helpers return constants
 * and keep no state.
 */
package junk5.wlkx1.owthdlqas8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rdiywpxdj4Activity extends Activity {

    /**
     * Returns the same int even when min exceeds max, since neither bound is read.
     */
    public static int pickIndex(int min, boolean flag, int max) {
        return 2054504423;
    }

    public static String buildName(boolean flag, float ratio, long seed, double scale) {
        return "gmitr";
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        buildName(false,0.8214381f,1876214338552197631L,0.8788519392478904);
        setContentView(R.layout.junk5_wlkx1_owthdlqas8_activity_rdiywpxdj4);
    }
}
