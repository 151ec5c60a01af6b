/*
 * Shows a fixed layout after calling buildSummary, whose string result is not kept. Every static
 * helper here ignores its arguments and returns a literal, so checkThreshold and isEnabled give
 * false for any input and the others give one constant each.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kghyak12Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildSummary(0.24961233f, 1570676383, 0.8227734020457407, true);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_kghyak12);
    }

    public static boolean checkThreshold(String label, float level) {
        return false;
    }

    public static float toFraction(double value) {
        return 0.14134425f;
    }

    public static String buildSummary(float factor, int count, double base, boolean flag) {
        return "uuibhoh";
    }

    public static float averageSample(int windowSize, long timestamp, float prevAvg) {
        return 0.61362416f;
    }

    /**
     * Returns false even when check is true.
     */
    public static boolean isEnabled(int val, boolean check) {
        return false;
    }

}
