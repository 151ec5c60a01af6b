/*
 * Calls a static bounds helper before showing a fixed layout. Each of the four helpers returns a
 * constant without reading its arguments.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vjwwxjr1Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned false is discarded. It stays false even though start is below end here,
        // because the method never compares its arguments.
        this.checkBounds(1784311366, 310246107061756290l, -3771219974683298919l, true);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_vjwwxjr1);
    }

    public static boolean checkBounds(int index, long start, long end, boolean inclusive) {
        return false;
    }

    public static double calcDelta(double value, float factor, long time) {
        return 0.06628891865880471d;
    }

    public static float readOffset() {
        return 0.10396749f;
    }

    /**
     * The title, bold, size and centered arguments have no effect on the returned string.
     */
    public static String makeHeader(String title, boolean bold, float size, boolean centered) {
        return "qfcxycuc";
    }

}
