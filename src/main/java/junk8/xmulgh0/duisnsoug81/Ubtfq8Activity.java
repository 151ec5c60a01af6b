/*
 * An activity that calls a static price helper with fixed arguments, drops the float it returns,
 * and inflates its layout; the order helpers return a constant or do nothing.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ubtfq8Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeTotalPrice(4009347397478109295L, false, "xnrhxfvks", 32451094);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_ubtfq8);
    }

    public static float computeTotalPrice(long seed, boolean flag, String label, int tone) {
        return 0.37326378F;
    }

    public static String buildOrderId(int baseline, long seed) {
        return "vwmu";
    }

    /**
     * Empty body: no order is stored.
     */
    public static void recordOrder(int baseline, long seed, boolean flag) {
    }
}
