/*
 * onCreate inflates its layout, then calls computeRatio and discards the result; trackUsage and
 * measureValue are not reached from onCreate.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dswcyo1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_dswcyo1);
        // Runs after setContentView, but computeRatio reads no state and returns a constant, so
        // the order has no effect.
        Dswcyo1Activity.computeRatio();
    }

    public static void trackUsage(double label, long value) {
    }

    public static int measureValue(int weight, double item, float amount, int ratio) {
        return -2126047513;
    }

    public static double computeRatio() {
        return 0.4177117821747516d;
    }
}
