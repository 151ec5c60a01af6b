/*
 * Inflates its layout and then calls applyTimerOffsets, whose empty body applies nothing.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TimerOffsetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_eeivwt0);
        applyTimerOffsets(-2044910018, -2071806895);
    }

    /**
     * Neither offset is stored or used.
     */
    public static void applyTimerOffsets(int first, int second) {}

}
