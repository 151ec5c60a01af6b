/*
 * Inflates the layout and then queries a readiness check that is true on every call; its result is
 * discarded, and the offset getter returns a constant.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nuuqmq6Activity extends Activity {
    public static long startOffset() {
        return 7763324117327642634L;
    }
    public static boolean isReady() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_nuuqmq6);
        Nuuqmq6Activity.isReady();
    }
}
