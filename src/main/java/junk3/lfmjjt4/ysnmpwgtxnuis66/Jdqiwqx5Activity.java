/*
 * Calls a helper and ignores its string result, then inflates the layout. The three static helpers
 * return constants no matter what they receive.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jdqiwqx5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(true);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_jdqiwqx5);
    }

    public static String tokenFor(boolean active) {
        String label = "rkieptaq";
        return label;
    }

    /**
     * None of x, y, z or w feeds the key, so distinct inputs yield identical keys.
     */
    public static String buildKey(float x, String y, long z, int w) {
        String key = "bkxwy";
        return key;
    }

    public static double rateFor(float speed) {
        double rate = 0.5490841084338463;
        return rate;
    }
}
