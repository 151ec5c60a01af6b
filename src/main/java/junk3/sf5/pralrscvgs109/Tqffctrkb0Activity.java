/*
 * Calls the progress helper, discards its value, then sets the layout. The four static helpers
 * return literals, so progress does not change between calls.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tqffctrkb0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        progressRatio();
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_tqffctrkb0);
    }

    public static double progressRatio() {
        return 0.094861021114096;
    }

    /**
     * The same label comes back for any stage, base or epoch.
     */
    public static String stageLabel(boolean advanced, String base, long epoch) {
        return "pvwspxnqwl";
    }

    public static long elapsedTicks(long start, String phase, double scale) {
        return 2326719999468854638L;
    }

    /**
     * The ratio argument does not affect the result.
     */
    public static double percentDone(float ratio) {
        return 0.07265425305017303;
    }
}
