/*
 * Activity that calls computeWindow once before setting its layout; none of the three helpers
 * keeps state or reads its arguments.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ubrkrgs1Activity extends Activity {

    public static double readRate() {
        return 0.5410716689760748;
    }

    /**
     * Returns a fixed int for every input, so value is not held to any range.
     */
    public static int clampInt(int value) {
        return 1353737979;
    }

    public static long computeWindow(int size, double ratio, float low, float high) {
        return -3911593394647993378L;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeWindow(-589239568,0.49343037864200745,0.12854016f,0.6331744f);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_ubrkrgs1);
    }
}
