/*
 * Calls labelMode and drops its fixed string before inflating the layout. The other helpers also
 * return constants and share no state.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelNineActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelMode(true, 1606537835);
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_qwrkyd9);
    }

    public static float computeWeight(double base) {
        return 0.45161974f;
    }

    /**
     * Returns one float whatever width, bias, curve or cache are.
     */
    public static float interpolate(double width, float bias, float curve, boolean cache) {
        return 0.36542434f;
    }

    public static String labelMode(boolean valid, int flags) {
        return "avi";
    }
}
