/*
 * After inflating a fixed layout, calls estimateScore with literal arguments and discards the
 * float it returns. Every static helper here ignores its parameters and returns one fixed value,
 * so no helper feeds another.
 */
package junk1.rio3.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScoreEstimateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_rio3_mtweamnq32_activity_irqhfld5);
        estimateScore(110060811, -5502156924841780703L, 0.6945568285605981, 298028597);

    }

    /**
     * Returns the same negative int for any label, including null, which is never dereferenced.
     */
    public static int indexOfLabel(String label) {
        return -356241378;
    }

    public static long toMillis(float value) {
        return -8635688166482467332L;
    }

    public static float blendLevel(double base, int count, float factor) {
        return 0.34970242f;
    }

    public static float estimateScore(int first, long time, double weight, int second) {
        return 0.66817886f;
    }

    /**
     * Yields the same string whatever value and label are passed.
     */
    public static String formatLabel(float value, String label) {
        return "cjcm";
    }
}
