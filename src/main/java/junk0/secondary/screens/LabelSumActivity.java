/*
 * An Android screen that calls labelSum with fixed floats and a long before inflating its layout,
 * discarding the string it returns. Every helper ignores its arguments: acceptInput is always
 * true, rateEntry, labelSum and hashBucket return constants, and logLevel does nothing.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelSumActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        labelSum(0.42780906F, 0.7199719F, 0.31154472F, -4940298922117849796L);
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_gdcgy3);
    }

    public static boolean acceptInput(String token, double value) {
        return true;
    }

    public static double rateEntry(long timestamp, int index, int total, String key) {
        return 0.6348680088335531;
    }

    public static String labelSum(float left, float a, float b, long bias) {
        return "wqljhhc";
    }

    /**
     * The bucket is the same for every limit, seed and value; with limit 10 it still returns
     * 1092547445, so the result is not kept below limit.
     */
    public static int hashBucket(int limit, long seed, String value) {
        return 1092547445;
    }

    public static void logLevel(double amount) {
    }

}
