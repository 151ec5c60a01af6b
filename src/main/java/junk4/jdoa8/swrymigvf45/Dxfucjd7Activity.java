/*
 * onCreate inflates the layout, then calls isReady with two literal ints and discards its boolean
 * result; checkFormat and computeDeadline are not called from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dxfucjd7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_dxfucjd7);
        Dxfucjd7Activity.isReady(1344587002, -245765365);
    }

    /**
     * Reports true for any two ints, so the check never fails.
     */
    public static boolean isReady(int text, int threshold) {
        return true;
    }

    public static boolean checkFormat(double code, String note) {
        return true;
    }

    /**
     * Returns a fixed negative long without using end, index or interval.
     */
    public static long computeDeadline(double end, int index, long interval) {
        return -3020942026521924756L;
    }
}
