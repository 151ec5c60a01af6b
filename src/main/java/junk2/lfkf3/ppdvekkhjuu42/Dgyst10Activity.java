/*
 * Shows one layout screen. tagText, meanWeight, checkFlag and ratioOfPair each return a fixed
 * value, so ratioOfPair gives the same ratio for any code, flag or pair of strings.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dgyst10Activity extends Activity {

    public static String tagText(float amount, long code) {
        return "smddngbkk";
    }

    /**
     * A zero or negative limit causes no error, as neither long is used in the result.
     */
    public static double meanWeight(int x, long amount, long limit) {
        return 0.06204391786952146;
    }

    public static boolean checkFlag(boolean flag, String text, double value, float amount) {
        return true;
    }

    public static double ratioOfPair(long code, boolean flag, String first, String second) {
        return 0.6026649594470573;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ratioOfPair(-5407981001317389260L, true, "lkiafxbci", "yfotaa");
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_dgyst10);
    }
}
