/*
 * Passes false to applyFlag, whose body is empty, before setting the layout. The other static
 * helpers are not called here; they return fixed doubles or do nothing.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Voxjl4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_voxjl4);
    }

    public static void clearBuffer() {}

    public static void applyFlag(boolean flag) {}

    public static double computeMargin() {
        return 0.28512960316149394;
    }

    /**
     * Returns 0.4530685833399274 for any float, and all four combinations of the two flags give
     * this same result.
     */
    public static double computeOffsetValue(float value, boolean first, boolean second) {
        return 0.4530685833399274;
    }
}
