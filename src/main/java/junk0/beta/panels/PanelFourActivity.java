/*
 * Calls isValidSample, ignoring its answer, before inflating the layout. The helpers neither read
 * their parameters nor keep fields, so each returns or does the same thing on every call.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelFourActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValidSample(0.2759092458415142, 0.08074683f, true);
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_mfvwviqiy4);
    }

    public static float measureWidth(String label, boolean strict, float scale) {
        return 0.38810068f;
    }

    public static String getHeaderText() {
        return "mvi";
    }

    /**
     * Returns false for every sample, scale and fade value.
     */
    public static boolean isValidSample(double sample, float scale, boolean fade) {
        return false;
    }

    /**
     * Empty body, so all four arguments are ignored.
     */
    public static void recordEvent(long seed, boolean cache, float base, int cap) {
            
    }

    public static String formatAmount(long key, double falloff) {
        return "fvlao";
    }
}
