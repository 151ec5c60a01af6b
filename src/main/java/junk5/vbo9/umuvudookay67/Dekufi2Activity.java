/*
 * Activity that shows one fixed layout; its static helpers keep no state and do not use their
 * inputs.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dekufi2Activity extends Activity {

    /**
     * Returns the same negative long for any value.
     */
    public static long computeSeed(double value) {
        return -379971132860044559L;
    }

    public static void doNothing() {
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeSeed(0.11692850754698203);	setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_dekufi2);
    }
}
