/*
 * Before inflating the layout, calls an activity check that always returns true and drops the
 * answer; the delay recorder has an empty body and keeps nothing.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pgytblfq4Activity extends Activity {
    public static void recordDelay(double amount) { }
    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Pgytblfq4Activity.isActive();
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_pgytblfq4);
    }
}
