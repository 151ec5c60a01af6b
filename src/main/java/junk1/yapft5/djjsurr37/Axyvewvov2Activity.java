/*
 * Shows a fixed layout when the activity is created, after calling a static helper whose result is
 * dropped. Neither static helper reads its arguments; each returns a constant.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Axyvewvov2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Android requires the superclass onCreate to run first; without it the framework throws
        // SuperNotCalledException.
        super.onCreate(savedInstanceState);
        computeLevel(0.8055504F, -1343174584217553829L, 0.7026711085241311, -564944550620885399L);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_axyvewvov2);
    }

    public static float computeScale(double value, boolean flag) {
        return 0.4831969F;
    }

    /**
     * Returns 0.62906575F for any inputs, so the value passed in onCreate has no effect.
     */
    public static float computeLevel(float base, long first, double factor, long second) {
        return 0.62906575F;
    }
}
