/*
 * An activity that inflates a fixed layout after calling a static label helper and discarding its
 * result; the other static helpers each return a fixed value.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kjtqo3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width and height passed here do not change the result, which is a fixed string.
        buildLabel(441390220, 2008334688);
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_kjtqo3);
    }

    public static float readRatio() {
        return 0.7297235F;
    }

    public static long computeOffset(String text, float value, int count) {
        return 4882806603126450191L;
    }

    public static int computeScore(String text, boolean flag, double baseline, boolean extra) {
        return -209720208;
    }

    public static String buildLabel(int width, int height) {
        return "cmheumkgjs";
    }
}
