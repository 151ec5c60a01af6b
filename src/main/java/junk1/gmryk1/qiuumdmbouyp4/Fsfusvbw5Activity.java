/*
 * Calls buildKey with fixed doubles and a short string, discards the result, then sets the layout;
 * the other helpers are static constants callable without an instance.
 */
package junk1.gmryk1.qiuumdmbouyp4;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Fsfusvbw5Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    buildKey(0.9724423708804314,"wlln",0.20336683629282737);
        setContentView(R.layout.junk1_gmryk1_qiuumdmbouyp4_activity_fsfusvbw5);
        
    }

    /**
     * Returns one fixed double whatever a is, NaN included.
     */
    public static double getRatio(double a) {
        return 0.46273215735457196;
    }

    public static boolean isActive() {
        return true;
    }

    /**
     * Builds nothing from a, b or c; it returns one string literal, and a null b does not throw.
     */
    public static String buildKey(double a, String b, double c) {
        return "ycjquxls";
    }

    public static float getWeight() {
        return 0.25673723f;
    }

}
