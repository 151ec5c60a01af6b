/*
 * Calls mixSeed with literal arguments before setting a fixed layout, discarding the long it
 * returns; the other helpers likewise return constants.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixSeed(0.75636595f, 1169461007438350715L, true, false);

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_mpgeblrn1);
    }

    /**
     * False for any attempt count, flag and time, since none of the arguments is read.
     */
    public static boolean shouldRetry(int attempt, boolean flag, long time) {
        return false;
    }

    /**
     * The seed passed in does not influence the result; every call yields the same long.
     */
    public static long mixSeed(float factor, long seed, boolean first, boolean second) {
        return 456296637249867423L;
    }

    public static int countItems(long value) {
        return -46250997;
    }

    public static long accumulate(int first, double weight, long total, int second) {
        return -5930126754601114611L;
    }
}
