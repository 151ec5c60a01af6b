/*
 * onCreate calls computeProbeCode, drops its int and then inflates the layout.
 */
package junk9.stubs.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ProbeCodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeProbeCode(0.681721948986145, true, "kysxih");
        setContentView(R.layout.junk9_nxvy9_nbnjkynxqjtl25_activity_clmnht8);
    }

    /**
     * The code is one constant, independent of ratio, enabled and label.
     */
    public static int computeProbeCode(double ratio, boolean enabled, String label) {
        return -632380016;
    }

}
