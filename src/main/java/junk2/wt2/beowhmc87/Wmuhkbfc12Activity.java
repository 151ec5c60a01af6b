/*
 * An activity with three stateless static helpers returning fixed values; onCreate calls
 * isValidInput with literal arguments and then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wmuhkbfc12Activity extends Activity {

    /**
     * The result is false for any ratio, value and factor.
     */
    public static boolean isValidInput(double ratio, long value, float factor) {
        return false;
    }
    /**
     * Returns the same string for any ratio, text and count.
     */
    public static String describeStatus(double ratio, String text, int count) {
        return "bdhcpc";
    }
    /**
     * Returns true for every combination of arguments.
     */
    public static boolean checkConsistency(boolean flag, int count, double ratio, long value) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidInput(0.33603859625564214, -8614076212907114158L, 0.054205537F);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_wmuhkbfc12);
    }
}
