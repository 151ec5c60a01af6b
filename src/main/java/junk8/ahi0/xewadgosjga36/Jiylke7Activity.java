/*
 * Activity that merges two fixed totals in onCreate and then sets its layout; each static method
 * returns a literal, so merging, blending and expiry checks never depend on their inputs.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jiylke7Activity extends Activity {

    public static int getLimit() {
        return 1021973883;
    }

    public static String formatMessage(String event, long value, float ratio, double weight) {
        return "lre";
    }

    /**
     * Any ttl, including zero or negative, is reported as not expired.
     */
    public static boolean isExpired(long ttl, String tag) {
        return false;
    }

    /**
     * No arithmetic occurs, so the large opposite-signed arguments passed from onCreate cannot
     * overflow; strict and threshold have no effect.
     */
    public static long mergeTotals(long first, long second, double threshold, boolean strict) {
        return 2332749904971635062l;
    }

    public static long blendValues(float left, float right, int scale) {
        return -5161355851149981628l;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mergeTotals(8654183242407872911l, -3639823178203501198l, 0.876127528685898, true);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_jiylke7);
    }
}
