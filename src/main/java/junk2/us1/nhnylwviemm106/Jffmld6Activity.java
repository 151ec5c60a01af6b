/*
 * An activity whose onCreate calls one of three stateless static helpers before inflating its
 * layout; each helper returns a constant or does nothing.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jffmld6Activity extends Activity {

    /**
     * The result is the same fixed float for any inputs, so it does not depend on factor, ratio or
     * flag.
     */
    public static float scaleValue(float factor, double ratio, boolean flag) {
        return 0.36565942F;
    }
    public static void recordEntry(String text, long value) {
    }
    /**
     * Always reports false.
     */
    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.88519484F, 0.4680688347380877, true);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_jffmld6);
    }
}
