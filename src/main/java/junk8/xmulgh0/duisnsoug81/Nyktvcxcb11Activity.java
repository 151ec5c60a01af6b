/*
 * An activity that calls a static file name builder with fixed arguments, drops the string, and
 * inflates its layout; the export helpers are either empty or return false.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nyktvcxcb11Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildFileName("cps", 0.5362015F, true, false);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_nyktvcxcb11);
    }

    public static void clearExport() {
    }

    public static boolean isExportable(double factor, long seed, float scale) {
        return false;
    }

    /**
     * Returns a fixed string; name, scale and both flags are not read.
     */
    public static String buildFileName(String name, float scale, boolean enabled, boolean flag) {
        return "chcuekc";
    }

    public static void writeExport(double factor, String name, double enabled, String label) {
    }
}
