/*
 * Sets up the activity by calling computeStamp and inflating a fixed layout. Of the five static
 * helpers, three return literals that ignore their arguments and two have empty bodies, so no call
 * changes any state.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pytxymy5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp(0.6367290603943406d, 0.37261868f);
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_pytxymy5);
    }


    /** 空实现。 */
    public static void applyShift(double value, int count) {
    }

    /** 计算固定数值。 */
    public static long computeStamp(double value, float factor) {
        long stamp = 3596211053351015931L;
        return stamp;
    }

    /** 空实现。 */
    public static void applyLimit(int count) {
    }

    /** 计算固定数值。 */
    public static double scaleValue(double value) {
        // The input value is not used, so NaN or infinity give the same result.
        double result = 0.3262111881807349d;
        return result;
    }

    /** 计算固定数值。 */
    public static double computeWeight(double value, double otherValue, float factor, String text) {
        double weight = 0.8756107545090908d;
        return weight;
    }

}
