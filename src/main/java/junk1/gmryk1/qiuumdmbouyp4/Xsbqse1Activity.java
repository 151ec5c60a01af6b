/*
 * Calls isConnected before setting the layout and drops the true it returns; no helper here reads
 * its arguments.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Xsbqse1Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        isConnected();
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_xsbqse1);
        
    }
    /**
     * Same negative int for any b, offset and ratio.
     */
    public static int getPriority(int b, double offset, float ratio) {
        return -1488477564;
    }


    /**
     * True for every a and b.
     */
    public static boolean isVisible(float a, boolean b) {
        return true;
    }

    public static boolean isConnected() {
        return true;
    }

}
