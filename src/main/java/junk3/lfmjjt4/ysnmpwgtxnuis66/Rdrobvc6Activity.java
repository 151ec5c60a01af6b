/*
 * Calls a boolean check with literal values and throws away the answer, then inflates the layout.
 * Every helper returns a constant without reading its parameters.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rdrobvc6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isEnabled(0.8613595623442982, true, 0.23966996929855156);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_rdrobvc6);
    }

    public static long makeSeed(String first, String second) {
        long seed = -5336214456506404844L;
        return seed;
    }

    /**
     * Neither value nor count affects the result, so a zero count causes no division and the
     * result is the same negative int for any input.
     */
    public static int quantize(double value, int count) {
        return -563283352;
    }

    /**
     * Answers false for any flag, seed or tolerance.
     */
    public static boolean shouldSkip(boolean flag, int seed, double tolerance) {
        return false;
    }

    public static boolean isEnabled(double variance, boolean dev, double mean) {
        return false;
    }
}
