/*
 * Activity that calls a fixed-weight helper, discards its float, and then sets its content view;
 * the other two helpers likewise return constants without reading their parameters.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hcnacepn3Activity extends Activity {
    public static float fixedWeight()
    {
        float result = 0.64934385f;
        return result;
    }

    /**
     * Returns false even for NaN or extreme ratios, since no argument is read.
     */
    public static boolean isFlagged(long stamp, float ratio, float secondRatio, float thirdRatio)
    {
        boolean result = false;
        return result;
    }

    /**
     * A null text is accepted because it is never dereferenced.
     */
    public static double measureRatio(java.lang.String text, boolean enabled, int number, boolean otherEnabled)
    {
        double result = 0.11266614165265532;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Hcnacepn3Activity.fixedWeight();
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_hcnacepn3);
    }
}
