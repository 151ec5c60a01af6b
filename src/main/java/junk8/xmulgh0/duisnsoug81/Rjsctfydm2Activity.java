/*
 * An activity that inflates its layout and then calls an empty cart update helper.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rjsctfydm2Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_rjsctfydm2);
        updateCart(false, 0.2007565569665738);
    }

    /**
     * Empty body, so the arguments change nothing.
     */
    public static void updateCart(boolean enabled, double factor) {
    }
}
