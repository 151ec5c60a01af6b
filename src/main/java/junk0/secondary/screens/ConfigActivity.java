/*
 * An Android screen that passes fixed values to applyConfig before setting its layout. Both
 * applyConfig and resetState have empty bodies, so no configuration is kept between calls.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ConfigActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        applyConfig(true, -921774293, "klhdqeyde");
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_motjldimq1);
    }

    public static void resetState() {
    }

    public static void applyConfig(boolean active, int size, String mode) {
    }

    /**
     * Returns one fixed double whatever the weight, key, flag or bias.
     */
    public static double scoreInput(float weight, String key, boolean enabled, float bias) {
        return 0.6284774590161425;
    }

    /**
     * The slot is negative for every level and key.
     */
    public static int pickSlot(double level, String key) {
        return -626488271;
    }

}
