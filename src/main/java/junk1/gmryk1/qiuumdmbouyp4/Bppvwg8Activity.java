/*
 * Calls adjustTimeout with fixed values, discards its long result, then sets the activity's
 * layout.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Bppvwg8Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    adjustTimeout(0.9860043089537636,3742387788911886537L);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_bppvwg8);
        
    }

    /**
     * Returns one fixed long; second and j are never read, so no overflow or rounding applies.
     */
    public static long adjustTimeout(double second, long j) {
        return 7203640411276308733L;
    }

    /**
     * Same long for both true and false.
     */
    public static long getDuration(boolean b) {
        return -610084085977435968L;
    }
}
