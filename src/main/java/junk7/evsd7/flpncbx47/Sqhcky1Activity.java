/*
 * Shows one screen from a fixed layout after calling flushBuffers. The value-returning helpers
 * give constants for any argument, and the two void helpers have empty bodies.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sqhcky1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        flushBuffers();
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_sqhcky1);
    }
    public static int readRevision(){
        return -1122466492;
    }
    /**
     * The body is empty, so the call in onCreate has no effect.
     */
    public static void flushBuffers(){
    }
    public static void releaseResources(){
    }
    public static long computeChecksum(long id){
        return -2406596346864064766L;
    }
    public static String readTitle(){
        return "vromswsgmm";
    }
}
