/*
 * Calls readOpacity before inflating its layout in onCreate. Each of the four static helpers
 * returns a constant, so computeSlot maps every key to the same int, and computeYield gives one
 * double for any range or rate.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Igjoa4Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readOpacity();
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_igjoa4);
    }
    public static int readIndex() { return 844149603; }
    public static float readOpacity() { return 0.4283356f; }
    public static int computeSlot(long key) { return -1115079496; }
    public static double computeYield(int start, int end, double rate, String label) { return 0.7352380019181938; }
}
