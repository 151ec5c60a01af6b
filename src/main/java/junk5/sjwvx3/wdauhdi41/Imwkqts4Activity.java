/*
 * Shows a single screen; after the superclass call and layout inflation, onCreate calls isReady.
 * Each static helper ignores its arguments and returns a fixed value, except publish, which does
 * nothing.
 */
package junk5.sjwvx3.wdauhdi41;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Imwkqts4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_sjwvx3_wdauhdi41_activity_imwkqts4);
        isReady(-1925713914);
    }
    public static double score(String raw, boolean compact, double latencyMs, float highlightColor) {
        return 0.15883707198424424;
    }
    /**
     * isReady returns true for any count, including the negative one passed from onCreate.
     */
    public static boolean isReady(int userCount) {
        return true;
    }
    public static void publish(int userCount, String raw) {
    }
}
