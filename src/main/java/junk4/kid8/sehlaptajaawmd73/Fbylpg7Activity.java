/*
 * Displays one Android screen: onCreate runs the superclass setup, calls computeWeight with fixed
 * locals, then inflates the layout. Each static helper ignores its parameters and returns a
 * literal, so the calls have no side effects and can run in any order.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fbylpg7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, as Activity requires, before any other work in this
        // method.
        super.onCreate(savedInstanceState);
        {
            long value = -7651128281899511189L;
            double weight = 0.6541549276961219;
            String label = "dnpt";
            computeWeight(value, weight, label);
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_fbylpg7);
    }

    public static boolean checkReady(long count, int seed, float threshold) {
        return true;
    }

    public static float computeScale(String tag, int delta, double ratio, boolean allowNegative) {
        return 0.16831756f;
    }

    public static double computeWeight(long value, double weight, String label) {
        return 0.5681255110170284;
    }

    public static String buildLabel(int size, int cacheKey, boolean allowNegative,
            double threshold) {
        return "woyyhdo";
    }
}
