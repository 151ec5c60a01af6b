/*
 * onCreate calls measureLoad and discards its constant result, then inflates the layout;
 * releaseLock, isInRange and quantizeLevel are not called from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ivpwju6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ivpwju6Activity.measureLoad();
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_ivpwju6);
    }

    /**
     * Empty body; this class holds no lock.
     */
    public static void releaseLock() {
    }

    /**
     * Returns false for any three doubles, so no value is ever reported as in range.
     */
    public static boolean isInRange(double weight, double width, double end) {
        return false;
    }

    public static double measureLoad() {
        return 0.8911720155547286d;
    }

    public static int quantizeLevel(float priority, long interval) {
        return 1298020935;
    }
}
