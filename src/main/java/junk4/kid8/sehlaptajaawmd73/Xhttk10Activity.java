/*
 * Shows an Android screen: onCreate calls scaleValue with a fixed weight, then inflates the
 * layout. scaleValue returns the same float for any weight, and saveSnapshot has an empty body.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xhttk10Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            float weight = 0.5775688f;
            scaleValue(weight);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_xhttk10);
    }

    public static float scaleValue(float weight) {
        return 0.5257677f;
    }

    public static void saveSnapshot(long seed, boolean allowNegative, float weight,
            long deadline) {
    }
}
