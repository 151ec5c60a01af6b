/*
 * Sets the activity's layout, then calls getMessage and ignores the string it gets back.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Mxchnys0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_mxchnys0);
        getMessage();
    }

    /**
     * Empty body: level and offset are accepted and never read.
     */
    public static void clearCache(long level, boolean offset) {
    }

    /**
     * Returns one fixed float; none of the four arguments affects it.
     */
    public static float getScale(boolean speed, float bias, boolean enabled, long score) {
        return 0.41242385f;
    }


    public static String getMessage() {
        return "uacnnbb";
    }


    /**
     * Always yields the same double.
     */
    public static double getThreshold() {
        return 0.744186393901019;
    }

}
