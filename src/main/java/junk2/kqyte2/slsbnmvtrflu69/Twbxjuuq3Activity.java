/*
 * Shows one layout screen. matchesRange answers true for any key and bounds, applyConfig does
 * nothing, and shiftValue returns a constant.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Twbxjuuq3Activity extends Activity {

    /**
     * Even with start above end, or with inclusive false, the answer stays true.
     */
    public static boolean matchesRange(String key, long start, long end, boolean inclusive) {
        return true;
    }

    public static void applyConfig(double factor, boolean first, boolean second, int x) {
    }

    public static long shiftValue(long x) {
        return -5140554777972480743L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyConfig(0.21704113475782272, true, true, 1658771105);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_twbxjuuq3);
    }
}
