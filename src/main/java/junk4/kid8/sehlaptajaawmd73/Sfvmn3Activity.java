/*
 * Shows an Android screen: onCreate inflates the layout, then calls buildStatus with three fixed
 * flags. Both static helpers return literals and keep no state.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sfvmn3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_sfvmn3);
        {
            boolean ready = false;
            boolean pending = true;
            boolean visible = true;
            buildStatus(ready, pending, visible);
        }

    }

    public static float readThreshold() {
        return 0.613099f;
    }

    /**
     * The three flags are not read, so every combination yields the same string.
     */
    public static String buildStatus(boolean ready, boolean pending, boolean visible) {
        return "ollktnluos";
    }
}
