/*
 * Activity that inflates its layout on creation and then calls a static flag helper whose result
 * is dropped; a second helper returns a fixed float.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Frohk9Activity extends Activity {
    /**
     * Returns true on every call, with no state behind the answer.
     */
    public static boolean isReady()
    {
        boolean result = true;
        return result;
    }
    public static float fixedRatio()
    {
        float result = 0.914362f;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_frohk9);
        Frohk9Activity.isReady();
    }
}
