/*
 * Shows one layout screen. scaleValue returns the same float for every combination of flag, amount
 * and the two doubles.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hijpw10Activity extends Activity {

    public static float scaleValue(boolean flag, float amount, double first, double second) {
        return 0.8973976F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires calling super.onCreate, and the framework throws when the
        // activity starts if it is left out.
        super.onCreate(savedInstanceState);
        scaleValue(true, 0.5613998F, 0.07636885990092024, 0.6193836208417632);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_hijpw10);
    }
}
