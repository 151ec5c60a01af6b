/*
 * Activity that scores two fixed strings in onCreate and then inflates its layout. Every static
 * method returns a literal, so the score, tag, code and timestamp values stay the same on each
 * call.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Byqyblv8Activity extends Activity {

    public static int computeCode(long value) {
        return -1345890438;
    }

    public static String buildTag(float weight, int offset) {
        return "yxq";
    }

    public static double measureDensity() {
        return 0.8901693119927211;
    }

    /**
     * No comparison is made: identical, different or null left and right strings give the same
     * result.
     */
    public static double scoreMatch(float factor, String left, String right) {
        return 0.5229985975013375;
    }

    /**
     * Not read from any clock; successive calls return one value.
     */
    public static long nextTimestamp() {
        return 6133651726028220559l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scoreMatch(0.6823458f, "lqyhgflsiq", "qot");
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_byqyblv8);
    }
}
