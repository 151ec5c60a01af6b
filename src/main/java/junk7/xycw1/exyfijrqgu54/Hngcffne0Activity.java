/*
 * Activity that calls a flag reader during onCreate and then inflates its layout; each static
 * helper returns a literal without looking at its parameters.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hngcffne0Activity extends Activity {

    /**
     * A null label is accepted, since no argument is read.
     */
    public static long buildKey(boolean enabled, boolean inverted, String label, long timestamp) {
        return 134253574418400607l;
    }

    public static float readFlag(boolean flag) {
        return 0.8114656f;
    }

    public static int calcLevel(double distance, boolean warmup, float bias) {
        return -684638122;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The float result is dropped, and passing false would give the same value.
        readFlag(true);
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_hngcffne0);
    }
}
