/*
 * Sets its layout first and only then calls gestureScore, so the helper runs with the view already
 * inflated. Both helpers return constants and touch no views or fields.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class GestureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_abtgox7);
        gestureScore(true, 0.6766634103942559, -2130431582, 1738975501);
    }

    /**
     * The duration and the three flags are ignored, so the threshold is the same float on every
     * call.
     */
    public static float gestureThreshold(boolean first, boolean second, boolean third, long duration) {
        return 0.65792F;
    }

    public static int gestureScore(boolean active, double distance, int first, int second) {
        return -253225600;
    }

}
