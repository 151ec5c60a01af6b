/*
 * Calls isSyncDue before setting its layout and ignores the answer. Both predicates always return
 * true, scheduleSync has an empty body and syncDelay returns a constant, so no sync is scheduled
 * or timed.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SyncActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSyncDue(5269591024643450758L, "bmiwjfhd");
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_vlubp4);
    }

    public static boolean isSyncDue(long timestamp, String key) {
        return true;
    }

    public static void scheduleSync(float factor, int attempts, boolean immediate, long delayMillis) {}

    /**
     * min and max are neither compared nor used in the result.
     */
    public static int syncDelay(float min, float max, long base) {
        return -1879705620;
    }

    public static boolean isSyncAllowed(String key, int attempt) {
        return true;
    }

}
