/*
 * Calls getOrientation before the layout is set and drops its int result; the other helpers return
 * literals and are not called here.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Iswcipwc5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        getOrientation(false);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_iswcipwc5);
        
    }

    /**
     * Builds no name from scale, salt or level; returns one string literal.
     */
    public static String getFileName(int scale, long salt, double level) {
        return "bsquntd";
    }


    /**
     * Parses neither string; one long is returned, even for null.
     */
    public static long getTimestamp(String result, String offset) {
        return 4034766315377457332L;
    }


    public static boolean isAvailable(double input, float extra, long start) {
        return true;
    }

    /**
     * Returns a fixed string with no input.
     */
    public static String getMimeType() {

        return "nwai";
    }


    /**
     * Same negative int for true and false.
     */
    public static int getOrientation(boolean a) {
        return -1167275590;
    }
}
