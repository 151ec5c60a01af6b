/*
 * Only inflates its layout; the static helpers return fixed answers (enabled true, visible false
 * for every index) or do nothing.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Petwugqx4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_petwugqx4);
    }

    /**
     * Time and text are not read, so a null text is accepted.
     */
    public static float computeStrength(long time, String text, boolean enabled) {
        return 0.30403966F;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static boolean isVisible(int index) {
        return false;
    }

    /**
     * Returns the same string whatever count or flag is passed.
     */
    public static String buildCode(int count, boolean enabled) {
        return "ryj";
    }

    public static void applyState(boolean enabled, boolean visible, double value) {
    }
}
