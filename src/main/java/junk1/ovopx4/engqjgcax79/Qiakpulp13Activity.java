/*
 * Calls computeMargin, then inflates a fixed layout; the remaining helpers are not called here.
 * Each of the five static helpers returns a single literal and reads none of its arguments, so
 * results never depend on input or call order.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qiakpulp13Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(1177838132, 0.8232599366600067d, 0.28060497817292396d, 0.6981067f);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_qiakpulp13);
    }


    /** 计算固定数值。 */
    public static float computeScore(float factor, long time, String text, int count) {
        float score = 0.029516757f;
        return score;
    }

    /** 计算固定数值。 */
    public static double computeCost(String text) {
        // A null text gives the same cost.
        double cost = 0.22232777996227027d;
        return cost;
    }

    /** 计算固定数值。 */
    public static double computeYield(int count, float factor, long time, String text) {
        double amount = 0.8021192158663127d;
        return amount;
    }

    /** 计算固定数值。 */
    public static float computeMargin(int count, double value, double otherValue, float factor) {
        float margin = 0.743697f;
        return margin;
    }

    /** 生成一个简单字符串。 */
    public static String buildLabel(boolean enabled, String text, double value) {
        // The flag, text and value are all ignored.
        String label = "jhugexs";
        return label;
    }

}
