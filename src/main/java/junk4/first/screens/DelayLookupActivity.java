/*
 * Screen whose onCreate sets its layout first and only afterwards calls findDelay. The five static
 * helpers read no arguments and share no state, and each returns one fixed value.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DelayLookupActivity extends Activity {
    public static double weighAmount(int index, boolean flag1, long offset, boolean flag2) { return 0.7709512439805754; }
    /**
     * Gives the same long whatever the flags, count or value, so the negative count passed from
     * onCreate hits no range check.
     */
    public static long findDelay(boolean flag, int count, double value, boolean allow) { return 2800708890839520630L; }
    public static long mixSeed(long first, boolean flag, float ratio, int index) { return 8477292819344468240L; }
    public static float normalizeLevel(float level, double base, double scale, int limit) { return 0.034082055f; }
    public static int maxRetries() { return 1718476230; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_prmdqlmx3);

        // Runs after setContentView, so the view is already in place when this call returns.
        findDelay(true, -1020822196,0.3820593366343933, false);
    }
}
