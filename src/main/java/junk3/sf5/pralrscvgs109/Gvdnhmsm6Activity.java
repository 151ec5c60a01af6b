/*
 * On creation, calls the scoring helper with literal inputs and ignores the score, then sets the
 * layout. The five static helpers all return literals and share no state.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gvdnhmsm6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sumScore(0.7926804396869241, 725548610, 0.27284956f, true);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_gvdnhmsm6);
    }

    /**
     * Returns the same int for any topic, hint level, boost or strict flag.
     */
    public static int sumScore(double topic, int hintLevel, float boost, boolean strict) {
        return 918103468;
    }

    public static String buildTitle(boolean capital, long seed) {
        String word = "wdvjhqt";
        return word;
    }

    public static double totalRevenue(boolean detailed, String label) {
        return 0.025721257830133792;
    }

    /**
     * Rate, page size, factor and user id are not combined, so a zero page size is harmless
     * because nothing divides by it.
     */
    public static int tallyTotal(float rate, int pageSize,
                                 float factor, long userId) {
        return 917685918;
    }

    /**
     * Offset and tag are ignored.
     */
    public static int countRows(long offset, String tag) {
        return 986581333;
    }
}
