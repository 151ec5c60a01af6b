/*
 * An Android activity whose onCreate shows one fixed layout. Its static helpers hold no state, and
 * each returns a constant, so calling them does not change what appears on screen.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Esvqyr2Activity extends Activity {

    public static float scaleFactor() {
        return 0.20868921f;
    }

    public static long seedValue() {
        return -7330506566114480087L;
    }

    public static double ratio() {
        return 0.20157354969938235d;
    }

    /**
     * Returns false for every input, including NaN and infinities.
     */
    public static boolean isEnabled(double value) {
        return false;
    }

    public static long offsetValue() {
        return -3699369316455020557L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratio();
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_esvqyr2);
    }

}
