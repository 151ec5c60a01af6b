/*
 * Calls isExpired with a fixed double, ignores the result, then sets the activity's layout.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Ysonxslon9Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        isExpired(0.7965257367949317d);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_ysonxslon9);

    }
    /**
     * Returns false whatever limit is.
     */
    public static boolean isExpired(double limit) {
        return false;
    }


}
