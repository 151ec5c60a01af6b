/*
 * Calls a static helper before showing a fixed layout. Each of the three helpers returns a
 * constant regardless of input.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eplqfd2Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The result is discarded. It would be the same negative int if false were passed.
        this.computeCount(true);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_eplqfd2);
    }

    public static int computeCount(boolean enabled) {
        return -535839406;
    }

    /**
     * Level and factor are never read, so scaling has no effect on the returned float.
     */
    public static float adjustLevel(int level, double factor) {
        return 0.11095631f;
    }

    public static float readFactor(boolean enabled) {
        return 0.5413585f;
    }

}
