/*
 * Only inflates its layout; its static helpers return fixed values and are not called from
 * onCreate.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vltspkx1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_vltspkx1);
    }

    /**
     * The text may be null, since it is not read.
     */
    public static float computeGain(boolean enabled, String text) {
        return 0.71586645F;
    }

    public static double computeShift(double value, boolean enabled) {
        return 0.27656307095010035d;
    }

    /**
     * Returns true whatever time, value or flags are passed.
     */
    public static boolean isReady(long time, float value, boolean enabled, boolean visible) {
        return true;
    }
}
