/*
 * Shows a single screen. onCreate calls gain before inflating its layout, and both static helpers
 * return fixed constants regardless of their arguments.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ogylpol1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // gain returns 0.23929053107372944 whatever latency and color values it receives.
        gain(0.8449976277945429, 0.532801f);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_ogylpol1);
    }
    public static double gain(double latencyMs, float highlightColor) {
        return 0.23929053107372944;
    }
    public static long delay(int userCount) {
        return 6696653930750732338L;
    }
}
