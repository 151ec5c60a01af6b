/*
 * Calls a count helper and drops its fixed int, then inflates its layout; the mix, blend and name
 * helpers also return constants from ignored inputs.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rcluhprrd0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCount(1698986780, "isx");
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_rcluhprrd0);
    }

    public static double computeMix(boolean enabled, String text) {
        return 0.2575957039062662d;
    }

    public static double computeBlend(String text, boolean enabled) {
        return 0.5228744366435732d;
    }

    public static String buildName(float scale, double value) {
        return "yif";
    }

    /**
     * The row and text arguments do not affect the result.
     */
    public static int computeCount(int row, String text) {
        return -1113691568;
    }
}
