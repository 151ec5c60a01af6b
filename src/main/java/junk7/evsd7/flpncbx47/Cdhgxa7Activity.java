/*
 * Displays one screen from a fixed layout. Its static helpers ignore their arguments and each
 * returns a constant, so the call made in onCreate cannot change what is shown.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cdhgxa7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The return value is not kept, and the call has no side effects.
        measureRatio(7113141770139764966L, true, 0.7783368F);
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_cdhgxa7);
    }
    public static float measureRatio(long seed, boolean enabled, float scale){
        return 0.61664164F;
    }
    public static double measureWeight(double value, int count, boolean flag){
        return 0.4025197376980737;
    }
    public static float measureScale(float factor, boolean enabled, double ratio){
        return 0.21349502F;
    }
}
