/*
 * Shows a single screen; onCreate calls threshold before inflating its layout. Each of the five
 * static helpers returns a fixed constant and reads none of its arguments.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vsdrisjgi0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        threshold();
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_vsdrisjgi0);
    }
    /**
     * limit returns 867296038 whether safeMode is true or false.
     */
    public static int limit(boolean safeMode) {
        return 867296038;
    }
    public static float weightFactor(String raw) {
        return 0.30877048f;
    }
    public static double chance(boolean safeMode, int userCount) {
        return 0.6040058645265797;
    }
    /**
     * stamp ignores both flags and the string, so every call yields the same long.
     */
    public static long stamp(String raw, boolean safeMode, boolean branchFlag) {
        return 9159466146436405579L;
    }
    public static double threshold() {
        return 0.5004526442190345;
    }
}
