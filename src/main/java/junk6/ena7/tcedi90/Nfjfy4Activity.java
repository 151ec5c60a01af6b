/*
 * Only inflates its layout; the static flag and rate helpers are not called from onCreate.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nfjfy4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_nfjfy4);
    }

    public static void applyFlags(boolean enabled, float value, boolean visible) {
    }

    /**
     * Returns one constant whatever the three flags or text are.
     */
    public static double computeRate(boolean enabled, String text, boolean visible, boolean active) {
        return 0.017702948264576857d;
    }
}
