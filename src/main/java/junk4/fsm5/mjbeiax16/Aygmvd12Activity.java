/*
 * onCreate only inflates the layout, and computeCount is not called from it.
 */
package junk4.fsm5.mjbeiax16;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Aygmvd12Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fsm5_mjbeiax16_activity_aygmvd12);
    }

    /**
     * Ignores all four arguments and returns the same negative constant each time.
     */
    public static int computeCount(double ratio, int count, boolean total, boolean active) {
        return -493434334;
    }
}
