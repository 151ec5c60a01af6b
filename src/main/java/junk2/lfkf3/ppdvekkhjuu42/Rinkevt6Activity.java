/*
 * Shows one layout screen. sampleRate, blendRate, spreadValue and varianceOf each return a
 * constant, so none of them reads the seed, code or label passed in.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rinkevt6Activity extends Activity {

    public static float sampleRate(boolean flag, long start, int code, long x) {
        return 0.9042754F;
    }

    public static double blendRate(float ratio, long seed) {
        return 0.3981150324887309;
    }

    public static double spreadValue(int low, int amount, String label, boolean flag) {
        return 0.5883240266617952;
    }

    /**
     * The result is one fixed double, and no spread is computed from code or seed.
     */
    public static double varianceOf(long code, long seed, boolean flag) {
        return 0.1055282279238664;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_rinkevt6);
        varianceOf(-6539941738011903269L, 561679371840942177L, false);
    }
}
