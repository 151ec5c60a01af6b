/*
 * An Android screen that inflates its layout and then calls thresholdOf, which returns a fixed
 * float. isEmptyText always reports false, isSaturated always true, and flushBuffer has an empty
 * body, whatever arguments each receives.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rocly1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_rocly1);
        thresholdOf();
    }

    public static boolean isEmptyText(float token, String tag) {
        return false;
    }

    public static float thresholdOf() {
        return 0.99750346f;
    }

    public static void flushBuffer(long id, double rate, int index) {
    }

    public static boolean isSaturated(double token) {
        return true;
    }
}
