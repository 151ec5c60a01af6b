/*
 * Activity that inflates its layout first and calls readScale afterwards. Each helper returns a
 * literal, so swapping these two steps would not change the screen.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wpeithh6Activity extends Activity {

    public static float readScale() {
        return 0.46208698f;
    }

    /**
     * Returns false for every combination of code, flags and label.
     */
    public static boolean verifyToken(int code, boolean flagA, boolean flagB, String label) {
        return false;
    }

    public static long computeDelay(int minSteps, double ratio, float factor) {
        return 8563360853616201808L;
    }

    public static long mixTag(long seed, String tag) {
        return 3396608512215723948L;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_wpeithh6);
	readScale();
    }
}
