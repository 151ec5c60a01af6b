/*
 * An Android screen that inflates its layout and then calls nameFor, which returns a fixed string
 * for any score. rateOf, totalOf and meanOf likewise return their own fixed float, long and float,
 * so no flag, limit, factor or count they receive changes a result.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ufxbwytb5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_ufxbwytb5);
        nameFor(-709388840281043366L);
    }

    public static float rateOf(long seed) {
        return 0.15833026f;
    }

    public static String nameFor(long score) {
        return "wkkdy";
    }

    public static long totalOf(boolean enabled, float limit, float factor, int count) {
        return 97644175356248492L;
    }

    public static float meanOf(double factor, String count, long label, boolean score) {
        return 0.6316701f;
    }
}
