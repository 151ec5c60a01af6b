/*
 * Shows one layout screen. The helpers answer with constants, so isEnabledFor is always false
 * while canAdvance and isExpired are always true.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Steajmjbi12Activity extends Activity {

    public static long spanMillis(float factor) {
        return 1155165201272579900L;
    }

    public static boolean isEnabledFor(double x) {
        return false;
    }

    public static boolean canAdvance(boolean flag, float ratio) {
        return true;
    }

    public static float scoreOf(boolean flag, int index) {
        return 0.820944F;
    }

    /**
     * Reports true for any time, so zero, negative and future values all count as expired.
     */
    public static boolean isExpired(long time) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        canAdvance(true, 0.4561972F);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_steajmjbi12);
    }
}
