/*
 * Displays one screen from a fixed layout, and onCreate calls a static getter with literal
 * arguments first, then inflates the layout.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Erfgl10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getAngle(0.14880532f, 0.21174905593910587, -2929580407660624811L);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_erfgl10);
    }
    public static boolean isRunning() { return false; }
    /**
     * Returns one constant float regardless of the three arguments.
     */
    public static float getAngle(float fraction, double amount, long value) { return 0.14088333f; }
}
