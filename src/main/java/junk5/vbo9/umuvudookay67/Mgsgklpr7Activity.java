/*
 * Activity whose onCreate calls computeKey, declared further down, before setting its layout; the
 * helpers keep no state and return constants.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mgsgklpr7Activity extends Activity {

    public static float sampleLevel(double level, long tag, int index) {
        return 0.30818933f;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // Java lets a static method be called above its declaration; computeKey reads none of its
        // four arguments.
        computeKey(1552676807,-1016812911,true,0.10839695f);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_mgsgklpr7);
    }

    public static String describeState(boolean a, long b, boolean c, boolean d) {
        return "icpqtp";
    }

    public static long computeKey(int a, int b, boolean c, float d) {
        return -1235678104459629892L;
    }
}
