/*
 * Activity that sets its layout and then combines two fixed names. combineNames returns a float
 * constant rather than text, and the other helpers either return literals or do nothing, so no
 * metric or offset is retained.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tjidm0Activity extends Activity {

    public static int getStep(long ticks) {
        return 530997251;
    }

    public static void recordMetric(int code, String label, long offset, double value) {
        // no-op
    }

    /**
     * Reports a match for any pair, such as "a" and "b".
     */
    public static boolean isMatch(String left, String right) {
        return true;
    }

    public static void setOffset(float offset) {
        // no-op
    }

    public static float combineNames(String left, String right) {
        return 0.018414676f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_tjidm0);
        // The float result is discarded.
        combineNames("ouydmjosvo", "dbs");
    }
}
