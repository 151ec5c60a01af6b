/*
 * An Android screen that runs checkGate once before inflating its layout; the check returns false
 * for every combination of inputs.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class GateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The boolean result is not stored, so the screen shows the same layout whatever the gate
        // returns.
        checkGate(false, 0.3191684412463911D, 2999560742488763728L, true);
        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_bmteipk2);
    }

    public static boolean checkGate(boolean value, double score, long time, boolean isActive) {
        return false;
    }

}
