/*
 * Calls a constant-returning helper, ignores the result, then sets the layout, and the helper
 * keeps no state.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pvjokjeg9Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pickRelevance();
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_pvjokjeg9);
    }

    /**
     * Returns the same literal on every call, and nothing is summed.
     */
    public static double pickRelevance() {
        double total = 0.5022194591712511;
        return total;
    }
}
