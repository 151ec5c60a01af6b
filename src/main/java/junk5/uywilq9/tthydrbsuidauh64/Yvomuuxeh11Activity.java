/*
 * Shows a single screen; onCreate inflates its layout and then calls reset, which has an empty
 * body. The other static helpers return fixed constants without reading their arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yvomuuxeh11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_yvomuuxeh11);
        reset();
    }
    /**
     * isApproved returns true for every input, including a null raw.
     */
    public static boolean isApproved(long safeMode, String raw, double latencyMs, long safeMode2) {
        return true;
    }
    public static void reset() {
    }
    public static long reviewTime() {
        return -4195772843305872115L;
    }
    /**
     * stars returns the same negative int for any input.
     */
    public static int stars(double latencyMs, String raw) {
        return -877288333;
    }
}
