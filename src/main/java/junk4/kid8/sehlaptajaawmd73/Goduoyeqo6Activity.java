/*
 * Shows an Android screen after calling computeRatio, which returns a fixed double with no side
 * effects, so moving the call changes nothing visible.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Goduoyeqo6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRatio();
        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_goduoyeqo6);
    }

    public static double computeRatio() {
        return 0.4469649711934657;
    }
}
