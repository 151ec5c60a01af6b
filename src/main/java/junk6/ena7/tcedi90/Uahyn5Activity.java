/*
 * Inflates its layout and then calls a delay helper whose fixed long is dropped; the count, label
 * and stamp getters also return constants and keep no state.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uahyn5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_uahyn5);
        computeDelay(true, 0.9352196165328682, false, -302859669);
    }

    public static long computeDelay(boolean enabled, double value, boolean visible, int count) {
        return 8283692343796354722l;
    }

    public static int getCount() {
        return 1269431058;
    }

    public static String getLabel() {
        return "ubjkpxrpfj";
    }

    /**
     * Empty body: the start and end longs are not ordered or validated.
     */
    public static void applyTiming(boolean enabled, int count, long start, long end) {
    }

    public static long getBaseStamp() {
        return 7726149280813272599l;
    }
}
