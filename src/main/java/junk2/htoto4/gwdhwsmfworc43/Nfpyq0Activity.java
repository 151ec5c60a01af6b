/*
 * Sets the layout, then calls computeLevelValue with a fixed float and drops the int. The four
 * static helpers hold no state and each returns a constant.
 */
package junk2.htoto4.gwdhwsmfworc43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nfpyq0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_htoto4_gwdhwsmfworc43_activity_nfpyq0);
        computeLevelValue(0.60443556F);
    }

    /**
     * Returns 173141421711323507L for any inputs, even when every argument is zero.
     */
    public static long computeLongValue(double value, int count, float first, float second) {
        return 173141421711323507L;
    }

    public static int computeIndexValue(double value) {
        return 1366976086;
    }

    public static int computeLevelValue(float value) {
        return -542553652;
    }

    /**
     * Returns -1688576424 on every call, since it takes no inputs that could change it.
     */
    public static int computeTotal() {
        return -1688576424;
    }
}
