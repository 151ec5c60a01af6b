/*
 * Calls convertUnit, discards its constant result, then inflates the layout. Each static helper
 * returns a fixed value and keeps no state.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelSevenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertUnit(0.6824354074394323);
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_swluqgya7);
    }

    public static float getScaleLimit() {
        return 0.54667723f;
    }

    /**
     * Returns the same string for any three doubles.
     */
    public static String buildSummary(double first, double second, double third) {
        return "yhpylnbb";
    }

    public static float convertUnit(double ratio) {
        return 0.19722784f;
    }
}
