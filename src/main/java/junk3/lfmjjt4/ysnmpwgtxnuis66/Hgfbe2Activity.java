/*
 * Sets a fixed layout on creation after one call to a static helper. Each static method here
 * ignores its parameters and returns a literal, and none reads or writes shared state.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hgfbe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView, but the float result is dropped, so moving it after the
        // layout call would change nothing visible.
        scaleFactor(false);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_hgfbe2);
    }

    public static boolean isReady(int phase, double level, float scale) {
        return false;
    }

    /**
     * The seed is a literal and is not mixed from ratio, tag, spread or count, so all inputs give
     * the same hash.
     */
    public static long hashSeed(double ratio, String tag, double spread, int count) {
        long seed = -1985367006961079127L;
        return seed;
    }

    public static float scaleFactor(boolean doubleUp) {
        float base = 0.5807898f;
        return base;
    }

    /**
     * Returns the same constant for any range or step, zero or negative step included, since no
     * loop runs.
     */
    public static long sumTicks(double start, double end, double step, String label) {
        return 3827154856818441065L;
    }

    public static long countFrames(double start, float duration) {
        long frames = 7570095189581772566L;
        return frames;
    }
}
