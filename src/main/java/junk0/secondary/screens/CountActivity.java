/*
 * An Android screen that calls countItems when it is created, ignores the count, and then inflates
 * its layout. Its string helpers return fixed text and do not build it from their arguments, and
 * its numeric helpers return constants.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        countItems(-8825737880072230875L, 0.6731929F);
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_brmcu7);
    }

    public static double baseLevel() {
        return 0.33737755508104583;
    }

    /**
     * The label, limit and suffix are never read, so the header is the same for any input,
     * including nulls.
     */
    public static String formatHeader(boolean up, String label, int limit, String suffix) {
        return "veocuhnni";
    }

    /**
     * Returns the same text whether append is true or false.
     */
    public static String joinLabels(String left, String right, boolean append) {
        return "lufftrrn";
    }

    public static int countItems(long payload, float value) {
        return 332687860;
    }

    public static float averageGain(int count, boolean positive) {
        return 0.69944227F;
    }

}
