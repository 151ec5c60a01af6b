/*
 * Inflates its layout, then calls a weight helper and discards the result; each static method
 * returns a fixed value of its type, with every argument ignored.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eaelk0Activity extends Activity {
    public static double overlapRatio(long stamp, boolean flag) {
        return 0.9724452496135402;
    }
    public static long seedFrom(int number) {
        return 1208633288831102289L;
    }
    public static String formatLabel(String text, float value, int number) {
        return "fglqwd";
    }
    public static float defaultScale() {
        return 0.019412696F;
    }
    /**
     * Returns one float whatever the two flags, stamp and amount are, so the call in onCreate has
     * no effect on state.
     */
    public static float weightOf(boolean flag, boolean otherFlag, long stamp, double amount) {
        return 0.7510246F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_eaelk0);
        Eaelk0Activity.weightOf(false, false, 2367545211532814247L, 0.26333946496329375);
    }
}
