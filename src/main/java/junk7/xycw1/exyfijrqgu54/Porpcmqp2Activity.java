/*
 * Activity that calls an empty sync-stop method in onCreate and then sets its layout. startSync
 * and stopSync have no bodies, so calling them in either order has no effect.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Porpcmqp2Activity extends Activity {

    public static void startSync() {
        // no-op
    }

    public static void stopSync() {
        // no-op
    }

    /**
     * Returns one fixed double regardless of gain and bias.
     */
    public static double estimateDelay(float gain, double bias) {
        return 0.37862161584287124;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stopSync();
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_porpcmqp2);
    }
}
