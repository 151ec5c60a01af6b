/*
 * An activity that calls a static total helper with fixed numbers, drops the double it returns,
 * and inflates its layout.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iiyerjmnh7Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        computeTotal(-773809917, 1325208831, 8043253024821056430L);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_iiyerjmnh7);
    }

    public static double computeTotal(int orderId, int quantity, long seed) {
        return 0.9374590870622778;
    }

    /**
     * Returns a constant negative int; label is not read, so null is accepted.
     */
    public static int computeIndex(String label) {
        return -1276806223;
    }
}
