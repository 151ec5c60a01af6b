/*
 * Only sets the activity's fixed layout on creation. Its two static helpers are not called here,
 * and each returns a fixed double.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yxbqyifu6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_yxbqyifu6);
    }

    /**
     * Returns 0.534589768889976 whatever value and factor are, so changing factor has no effect on
     * the result.
     */
    public static double computeDoubleValue(long value, double factor) {
        return 0.534589768889976;
    }

    public static double computeSample(long value) {
        return 0.9268963607088486;
    }
}
