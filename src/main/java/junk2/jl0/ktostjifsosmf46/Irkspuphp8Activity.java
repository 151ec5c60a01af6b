/*
 * Shows a fixed layout, then calls a no-argument static helper returning a constant. The other
 * helpers likewise ignore their input.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Irkspuphp8Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_irkspuphp8);
        // Runs after the layout is set, and the returned double is discarded.
        this.sampleRate();
    }

    public static double sampleRate() {
        return 0.5658486795393953d;
    }

    /**
     * Returns false for every time and token, including a null token, because neither is read.
     */
    public static boolean checkToken(long time, String token) {
        return false;
    }

    public static void logEvent(int code, boolean verbose) {
    }

}
