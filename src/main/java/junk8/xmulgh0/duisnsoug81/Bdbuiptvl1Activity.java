/*
 * An activity that passes a fixed ratio to an empty zoom helper and then inflates its layout; the
 * other static helpers return constants.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bdbuiptvl1Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        applyZoom(0.5342312F);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_bdbuiptvl1);
    }

    public static void applyZoom(float ratio) {
    }

    /**
     * Returns false for every combination of arguments.
     */
    public static boolean checkBounds(String name, boolean enabled, double factor, boolean flag) {
        return false;
    }

    public static String buildCaption(float scale, boolean debug) {
        return "rgtsgmw";
    }
}
