/*
 * Activity that checks a fixed input string in onCreate and then sets its layout, whatever the
 * check returns; each static helper ignores its parameters.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kbphnthj4Activity extends Activity {

    public static double estimateLoad(int items, float weight, long offset, int retries) {
        return 0.5651768742360356;
    }

    /**
     * No delta is applied; prev, next and limit are ignored.
     */
    public static void applyDelta(long prev, long next, double limit) {
        // no-op
    }

    /**
     * Rejects every input, null included.
     */
    public static boolean isAllowed(String input) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAllowed("bvaokngy");
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_kbphnthj4);
    }
}
