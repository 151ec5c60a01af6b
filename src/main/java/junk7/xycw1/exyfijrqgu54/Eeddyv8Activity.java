/*
 * Android screen that, on creation, calls a static helper and then shows its layout resource. The
 * static helpers take arguments but read none of them, so nothing here keeps state or depends on
 * call order.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eeddyv8Activity extends Activity {

    public static void applySettings(boolean enabled, boolean verbose, float scale) {
        // no-op
    }

    /**
     * Returns the same float constant whatever count and seed are passed.
     */
    public static float computeRatio(int count, long seed) {
        return 0.19822961f;
    }

    public static int computeHash(double value) {
        return -1661821439;
    }

    public static void logMetrics(double first, String label, boolean flag, double second) {
        // no-op
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This call has no effect, since applySettings has an empty body.
        applySettings(false, false, 0.25288284f);
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_eeddyv8);
    }
}
