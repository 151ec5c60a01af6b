/*
 * Calls an event logger whose body is empty, so nothing is recorded, and then inflates the layout.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iydcr7Activity extends Activity {
    /**
     * Returns a fixed negative int on every call.
     */
    public static int maxRetries() {
        return -842625707;
    }
    public static void logEvent(boolean flag, String text, long stamp) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iydcr7Activity.logEvent(false, "wrrg", 1634371442556062262L);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_iydcr7);
    }
}
