/*
 * Sets the activity's layout, then calls computeWeight and drops its result. The other two static
 * helpers are not called here, and each of the three returns a constant.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cyoqifh3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_cyoqifh3);
        // Runs after setContentView, but computeWeight only returns a constant, so moving it
        // before the layout call would change nothing.
        computeWeight(0.38561466039412684, "lowm", 0.4172767871006562, 88701735);
    }

    /**
     * Returns 0.22568361146073623 for any inputs, including a null text, which is never read.
     */
    public static double computeWeight(double first, String text, double second, int count) {
        return 0.22568361146073623;
    }

    public static double computeBias() {
        return 0.969888606647816;
    }

    public static float computeFactor(float first, float second, float third, String text) {
        return 0.72603744f;
    }
}
