/*
 * An activity that calls a static key builder, discards the string, and inflates its layout; the
 * class's other static helpers also return constants or do nothing.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vjqpon5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey("koix", 0.7523231f);
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_vjqpon5);
    }

    public static float computeWeight(String text, boolean valid, long baseline, int count) {
        return 0.5347074F;
    }

    public static void applyFlags(String text, boolean valid, boolean modifier) {
    }

    /**
     * Returns the same string whatever text and height are passed, including null text.
     */
    public static String buildKey(String text, float height) {
        return "rosjebvstx";
    }

    public static String buildToken(String text, int count, double baseline, float height) {
        return "fngrlnedrx";
    }
}
