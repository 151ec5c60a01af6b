/*
 * Displays one screen from a fixed layout after calling a parameterless static check that always
 * returns true, and its other static method returns a constant float.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ofsey0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPaused();
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_ofsey0);
    }
    public static float getSpeedFactor(float fraction, int number, double amount) { return 0.40742195f; }
    public static boolean isPaused() { return true; }
}
