/*
 * Calls getDensity with a fixed int, drops the float result, then sets the activity's layout.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Plthdgy4Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getDensity(-521168571);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_plthdgy4);
        
    }

    /**
     * Returns a constant float for any h.
     */
    public static float getDensity(int h) {
        return 0.59391934f;
    }

}
