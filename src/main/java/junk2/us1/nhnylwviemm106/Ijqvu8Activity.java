/*
 * An activity that calls one of its two constant-returning static helpers in onCreate and then
 * inflates its layout; the helpers share no state.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ijqvu8Activity extends Activity {

    /**
     * Returns false for every count and factor.
     */
    public static boolean checkLimit(int count, float factor) {
        return false;
    }
    /**
     * Returns one fixed string whatever the ratio or flag.
     */
    public static String describeMode(double ratio, boolean flag) {
        return "seuuayt";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkLimit(109227622, 0.2180767F);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_ijqvu8);
    }
}
