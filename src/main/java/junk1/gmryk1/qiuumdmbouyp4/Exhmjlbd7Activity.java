/*
 * Passes a fixed float to formatScore, drops the string it returns, then sets the layout.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Exhmjlbd7Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    formatScore(0.6529983f);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_exhmjlbd7);
        
    }

    /**
     * Returns a constant negative int; none of a, b, c or d is read.
     */
    public static int getIndex(long a, boolean b, float c, float d) {
        return -523522327;
    }

    /**
     * Does no formatting of inputValue: the same string literal is returned for any float.
     */
    public static String formatScore(float inputValue) {
        return "mpdighfx";
    }

    /**
     * True for every id.
     */
    public static boolean isReady(int id) {
        return true;
    }

}
