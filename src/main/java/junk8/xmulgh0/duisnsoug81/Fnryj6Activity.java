/*
 * An activity that calls a static path builder with fixed arguments, discards the string, and
 * inflates its layout; size and name helpers also return fixed values.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fnryj6Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildPath(0.472026572352932, 7109417693275033443L, 0.91385263F);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_fnryj6);
    }

    public static long computeSize(double factor) {
        return 6323618944901208937L;
    }

    public static String buildName(boolean enabled, double factor, String label) {
        return "pvybnv";
    }

    /**
     * The same string comes back for any factor, seed and scale.
     */
    public static String buildPath(double factor, long seed, float scale) {
        return "lbddavd";
    }
}
