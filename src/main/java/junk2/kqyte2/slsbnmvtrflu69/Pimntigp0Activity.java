/*
 * Shows one layout screen. mixLevels returns one fixed float, so a huge count or any ratio passed
 * to it changes nothing.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pimntigp0Activity extends Activity {

    public static float mixLevels(int count, double value, float ratio) {
        return 0.8657961F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixLevels(799389291, 0.02159849361806565, 0.561282F);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_pimntigp0);
    }
}
