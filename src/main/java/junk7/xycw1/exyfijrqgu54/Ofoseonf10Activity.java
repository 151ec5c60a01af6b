/*
 * Activity that calls a static offset helper from onCreate before setting its layout; both helpers
 * return constants and read none of their arguments.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ofoseonf10Activity extends Activity {

    public static double measureSize(int width, String label) {
        return 0.5569903180028585;
    }

    /**
     * No addition takes place, so large first and second values cannot overflow; the same literal
     * comes back on each call.
     */
    public static long sumOffsets(long first, long second, boolean reverse) {
        return 5249779906103155048l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned long is discarded.
        sumOffsets(-5795145437555529622l, 5349162954042965886l, true);
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_ofoseonf10);
    }
}
