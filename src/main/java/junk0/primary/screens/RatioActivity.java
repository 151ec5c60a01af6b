/*
 * An Android screen that calls checkRatio when it is created, drops the true it returns, and
 * inflates its layout. Each of the other static helpers either returns a fixed value or does
 * nothing, whatever its arguments.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RatioActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        checkRatio(-1750718413, 0.758638F, 1530348849, 0.5839059F);
        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_gbgoqgkvm3);
    }

    /**
     * Has an empty body, so calling it changes no state.
     */
    public static void applyLevel(int base, boolean positive, double scale) {
    }

    public static boolean matchLabel(int seed, String left, String right) {
        return true;
    }

    public static boolean checkRatio(int key, float value, int alt, float weight) {
        return true;
    }

    public static float computeWeight(long time, String label, long start, long end) {
        return 0.82846683F;
    }

    /**
     * Returns false even when enabled is true, for any level or score.
     */
    public static boolean isLevelValid(boolean enabled, int level, double score) {
        return false;
    }

}
