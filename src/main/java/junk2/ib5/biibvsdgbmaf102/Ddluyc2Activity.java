/*
 * Shows a fixed layout and then calls one static helper, discarding its result. The three helpers
 * each return a constant regardless of input.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ddluyc2Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_ddluyc2);
        // Runs after the layout is set. Whatever the time, text or limit, the call returns the
        // same negative int.
        this.countItems(4777206089972954795l, "awkrxw", -1405265602);
    }

    public static int countItems(long time, String text, int limit) {
        return -1855458731;
    }

    public static String formatCode(int code, boolean upper) {
        return "wgqijm";
    }

    public static long sumTotal(float base, int count, float rate) {
        return 5918857337559450565l;
    }

}
