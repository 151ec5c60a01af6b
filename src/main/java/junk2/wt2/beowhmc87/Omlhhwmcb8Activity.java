/*
 * An activity with three stateless static helpers returning constants; onCreate calls mixStamp
 * with two factor and flag pairs, then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Omlhhwmcb8Activity extends Activity {

    /**
     * Returns one fixed string for any inputs, null text included.
     */
    public static String renderText(int count, String text, long firstValue, long secondValue) {
        return "akigrjriji";
    }
    /**
     * Returns the same fixed long for any factors and flags.
     */
    public static long mixStamp(float firstFactor, boolean firstFlag, float secondFactor, boolean secondFlag) {
        return -7886798641539931104L;
    }
    /**
     * No count is stored; a fixed int is returned.
     */
    public static int readCount() {
        return 1584622537;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixStamp(0.39097625F, true, 0.6588139F, false);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_omlhhwmcb8);
    }
}
