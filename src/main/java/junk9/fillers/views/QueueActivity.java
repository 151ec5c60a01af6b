/*
 * Before setting its layout, onCreate calls queueDelay and drops the long it returns. Both helpers
 * yield constants regardless of load, factor, limit or timestamp.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class QueueActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        queueDelay(0.5621981069650352, 0.004860997F, 0.831520390284196);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_ikdpxag9);
    }

    /**
     * Answers false for every load, timestamp and factor.
     */
    public static boolean isQueuePaused(double load, long timestamp, float factor) {
        return false;
    }

    public static long queueDelay(double load, float factor, double limit) {
        return -8209211513473625030L;
    }

}
