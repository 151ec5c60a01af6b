/*
 * Creates the activity, calls computeBlend, then sets a fixed layout. The two static helpers
 * return constants and share no state, so the order of their calls never matters.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mxrnhvev3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBlend(0.14112916573541046d, 0.027674588782421683d);
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_mxrnhvev3);
    }


    /** 计算固定数值。 */
    public static double computeBlend(double value, double otherValue) {
        double result = 0.5538947211749673d;
        return result;
    }

    /** 计算固定数值。 */
    public static float getScale() {
        // Takes no input and returns the same scale on every call.
        float scale = 0.84282196f;
        return scale;
    }

}
