/*
 * Sets the layout, then calls getTag with fixed arguments and drops its string result.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Somfemtrg2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_somfemtrg2);
        getTag(true,"lrxjs",-100065384453204222L);
    }

    /**
     * Returns true for any inputs; delay, id, input and threshold are not read.
     */
    public static boolean isAllowed(long delay, String id, double input, boolean threshold) {
        return true;
    }


    /**
     * Same string for every argument; hint may be null without error.
     */
    public static String getTag(boolean timeout, String hint, long g) {
        return "wcw";
    }


    /**
     * Fixed double with no input.
     */
    public static double getDelay() {
        return 0.15256760806214242d;
    }

}
