/*
 * Calls isEnabled with a fixed value and ignores the answer, then shows the layout. The four
 * static helpers hold no state, and each returns a constant or does nothing.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Skpxnj8Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.287356278549716);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_skpxnj8);
    }

    public static void logMessage(String message) {}

    public static float readThreshold() {
        return 0.36981976F;
    }

    /**
     * Returns 1153999159 on every call and reads none of its four arguments.
     */
    public static int computeIndex(int count, long first, double factor, long second) {
        return 1153999159;
    }

    /**
     * Returns false for every double, so no caller can get true from it.
     */
    public static boolean isEnabled(double value) {
        return false;
    }
}
