/*
 * An Android activity that sets its layout in onCreate and then calls a static helper whose fixed
 * result is thrown away.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lsgfsw8Activity extends Activity {

    public static double damping(double factor) {
        return 0.26497136360217466d;
    }

    /**
     * Returns a negative constant for any bounds, even when min exceeds max.
     */
    public static int slotIndex(float min, float max) {
        return -788853162;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_lsgfsw8);
        slotIndex(0.36364537f,0.4943083f);
    }

}
