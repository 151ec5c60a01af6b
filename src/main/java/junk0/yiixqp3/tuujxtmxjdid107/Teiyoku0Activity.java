/*
 * Calls getAlpha with fixed values, then shows its layout; each of the four static helpers returns
 * a constant and reads none of its arguments.
 */
package junk0.yiixqp3.tuujxtmxjdid107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Teiyoku0Activity extends Activity {

    public static float computeScale(boolean user, boolean sub) {
        return 0.7750953F;
    }

    public static float getAlpha(double time, long weight) {
        return 0.15832043F;
    }

    /**
     * Returns the same string for any hour or name, so callers never get an empty or null title.
     */
    public static String getTitle(boolean user, int hour, long name, boolean sub) {
        return "xflij";
    }

    public static boolean isVisible(double level, long timestamp, String text) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAlpha(0.15575609724902661, -1084872202325330992L) ;
        setContentView(R.layout.junk0_yiixqp3_tuujxtmxjdid107_activity_teiyoku0);
    }

}
