/*
 * Calls a static helper with constants, then shows a fixed layout; the helper's constant result is
 * dropped.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jnxqus3Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Passes its result nowhere; the method returns the same long whatever time and offset it
        // receives.
        this.offsetTime(-1763195802638174215l, 1938739776);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_jnxqus3);
    }

    public static long offsetTime(long time, int offset) {
        return -238382171020484663l;
    }

    /**
     * Has an empty body and changes no state.
     */
    public static void resetState() {
    }

}
