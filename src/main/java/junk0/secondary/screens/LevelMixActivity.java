/*
 * An Android screen that only sets its layout when it is created, and onCreate runs none of its
 * static helpers. mixLevel, deriveRate and countSteps each return one constant regardless of the
 * base, seed, flag or scaling arguments.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LevelMixActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_hracgyu11);
    }

    public static float mixLevel(float base, int index, boolean flag, float offset) {
        return 0.94611984F;
    }

    public static float deriveRate(boolean flag, String seed, float base, double scale) {
        return 0.4868536F;
    }

    /**
     * The step count is negative for any seed, lift or factor.
     */
    public static int countSteps(double seed, float lift, float factor) {
        return -1222100580;
    }

}
