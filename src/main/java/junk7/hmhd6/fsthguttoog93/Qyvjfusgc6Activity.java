/*
 * Shows one screen from a fixed layout after one call to computeQuality whose result is dropped.
 * All five static helpers return constants (two fixed strings, two floats and one long), and none
 * depends on its parameters.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qyvjfusgc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeQuality(true, 0.3619303863727332, true, true);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_qyvjfusgc6);
    }
    public static float computeQuality(boolean enabled, double ratio, boolean strict, boolean flag){
        return 0.76332116F;
    }
    public static String readLabel(){
        return "sdprrfajq";
    }
    public static long computeDuration(boolean enabled, double ratio, int count, double limit){
        return -8055644444808550044L;
    }
    /**
     * The caption does not use id, width, height or scale.
     */
    public static String formatCaption(long id, int width, int height, float scale){
        return "uegc";
    }
    public static float computeThreshold(double ratio, int count, boolean flag, double limit){
        return 0.30693537F;
    }
}
