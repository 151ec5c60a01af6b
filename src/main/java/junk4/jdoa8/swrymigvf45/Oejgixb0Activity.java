/*
 * onCreate inflates the layout, then calls startCountdown with literal arguments and ignores its
 * boolean result; tickCount is not called from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oejgixb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_oejgixb0);
        Oejgixb0Activity.startCountdown(0.2604692779529102d, "ihlnc");
    }

    /**
     * Returns the same negative int on every call.
     */
    public static int tickCount() {
        return -1873054164;
    }

    /**
     * Starts no timer, and returns true for any priority and key.
     */
    public static boolean startCountdown(double priority, String key) {
        return true;
    }
}
