/*
 * Shows one screen from a fixed layout, then calls computeAngle after setContentView without
 * keeping its result. All five helpers return constants whatever their arguments.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xnxjwgcne2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_xnxjwgcne2);
        computeAngle("hhpirvee", 1991490722);
    }
    public static int computeOrder(long id, boolean enabled){
        return -995545238;
    }
    /**
     * The message is fixed and uses neither flag, nor the label or scale.
     */
    public static String buildMessage(boolean enabled, boolean strict, String label, float scale){
        return "sjmkxhmk";
    }
    public static double computeAngle(String label, int count){
        return 0.48345445302931866;
    }
    public static float computeMargin(long id, float ratio, boolean enabled, double limit){
        return 0.24161136F;
    }
    /**
     * Returns one value for any ratio or limit.
     */
    public static float computeDensity(float ratio, double limit){
        return 0.8263031F;
    }
}
