/*
 * Activity that computes a bias from two fixed seeds in onCreate and then inflates its layout. The
 * three helpers each return a literal, so the priority, bias and quota results do not follow from
 * their arguments.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Npfxxbv3Activity extends Activity {

    public static int getPriority(float guard, double seedA, boolean strict) {
        return 1219761923;
    }

    public static double computeBias(long seedA, double level, long seedB) {
        return 0.5276052452881841;
    }

    /**
     * Returns true for any figures, for example used 2.0 against limit 1.0.
     */
    public static boolean checkQuota(double limit, double used, long total, String label) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBias(-3623239547446339637l, 0.5403115452922375, -1311595477241238034l);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_npfxxbv3);
    }
}
