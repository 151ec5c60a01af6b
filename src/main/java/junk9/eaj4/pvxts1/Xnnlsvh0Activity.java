/*
 * An Android screen that calls logEvent before inflating its layout. logEvent has an empty body,
 * so nothing is recorded, and sampleRate returns one fixed double for any code, limit and level.
 */
package junk9.eaj4.pvxts1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xnnlsvh0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(0.806697250174429d, 1025409766, true, 0.23028716766102075d);
        setContentView(R.layout.junk9_eaj4_pvxts1_activity_xnnlsvh0);
    }

    public static void logEvent(double count, int score, boolean token, double source) {
    }

    public static double sampleRate(float code, long limit, double level) {
        return 0.9785271094990885d;
    }
}
