/*
 * Activity that inflates its layout and only afterwards pushes a sample. pushSample and flushQueue
 * have empty bodies and keep no queue, so the order of push and flush does not matter; the
 * value-returning helpers ignore their arguments.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jdcnlnxip2Activity extends Activity {

    public static String formatCode(String label, long offset, double bias) {
        return "qchkfo";
    }

    public static long hashPair(long base, double factor, String key, String value) {
        return -2029651044845765115l;
    }

    public static void flushQueue() {
        // no-op
    }

    public static void pushSample(float guard, long duration) {
        // no-op
    }

    /**
     * Returns the same index whether or not target occurs, even for count 0.
     */
    public static int lookupIndex(int count, String target) {
        return 491329654;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_jdcnlnxip2);
        // Runs after setContentView, yet reads no views.
        pushSample(0.57783926f, 2141592561630727407l);
    }
}
