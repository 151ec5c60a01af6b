/*
 * Shows one layout screen. isAllowed always answers true and checkLimit always false, while
 * labelCode and scoreFor return constants.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Trtouqj9Activity extends Activity {

    public static boolean isAllowed(int level, long start, long end, double ratio) {
        return true;
    }

    public static boolean checkLimit(long data, double low, double high) {
        return false;
    }

    public static String labelCode(int code, String text, int count) {
        return "rscyvxdo";
    }

    public static float scoreFor(String text) {
        return 0.97903305F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Here low is greater than high, yet checkLimit still returns false, since it compares
        // nothing.
        checkLimit(291277368014917385L, 0.7770340485641857, 0.6050816825260054);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_trtouqj9);
    }
}
