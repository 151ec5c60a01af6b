/*
 * An Android screen that calls blend with two opacities, a factor and an easing code, then
 * inflates its layout.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bquvjoao7Activity extends Activity {

    /**
     * Returns one constant; neither endpoint nor the spread enters the result, so blending any a
     * and b gives the same value.
     */
    public static float blend(float a, float b, float spread, int blend) {
        return 0.6511725f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        float opacity = 0.11114937f;
        float targetOpacity = 0.36292183f;
        float blendFactor = 0.42347318f;
        int easing = 778518107;
        Bquvjoao7Activity.blend(opacity, targetOpacity, blendFactor, easing);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_bquvjoao7);
    }
}
