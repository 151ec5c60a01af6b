/*
 * Shows one fixed layout as an Android screen; onCreate first calls computeBias, which ignores its
 * inputs and returns a constant, then sets the content view.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class BiasActivity extends Activity {
    /**
     * Gives the same double for any flag, scale, name or threshold, null name included.
     */
    public static double computeBias(boolean value, float scale, String name, float threshold) { return 0.4129462544826622; }
    public static long timeoutFor(boolean enabled) { return 7146255996408745789L; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

 computeBias(true, 0.08173454f, "iuyhoubqvm", 0.60523444f);

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_weroj0);
    }
}
