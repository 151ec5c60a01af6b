/*
 * Calls getOffsetValue, discarding its fixed float, then inflates the layout. The other helpers
 * likewise return constants that ignore their arguments.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelTwoActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffsetValue();
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_knmjysh2);
    }

    public static double computeRatio(boolean valid, double ratio, float weight, long seed) {
        return 0.8825435884492305;
    }

    public static float scaleText(String label, double width) {
        return 0.99004644f;
    }

    public static float getOffsetValue() {
        return 0.41306227f;
    }

    /**
     * Returns one double regardless of the two samples, fade or mode, even when mode is null.
     */
    public static double blendSamples(double first, double second, boolean fade, String mode) {
        return 0.6154176526149112;
    }
}
