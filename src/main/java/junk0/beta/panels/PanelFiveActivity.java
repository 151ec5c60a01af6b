/*
 * Calls getBatchSize, discards its result, then inflates the layout. Every static helper returns a
 * constant, so no call changes state or depends on order.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelFiveActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getBatchSize();
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_dxgcat5);
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int getBatchSize() {
        return -464018098;
    }

    public static float calcThreshold(int cap, long seed, double cost, boolean valid) {
        return 0.9932336f;
    }

    public static boolean hasPendingWork() {
        return true;
    }

    public static float mixLevel(boolean enabled, float curve, boolean reverse) {
        return 0.098541975f;
    }
}
