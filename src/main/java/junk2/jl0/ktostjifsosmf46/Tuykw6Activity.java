/*
 * Calls one static helper with a float, then shows a fixed layout; the helper returns a constant
 * that is discarded.
 */
package junk2.jl0.ktostjifsosmf46;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tuykw6Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The factor has no effect, since expiryDelay returns the same negative long for any
        // input.
        this.expiryDelay(0.45416284f);
        setContentView(R.layout.junk2_jl0_ktostjifsosmf46_activity_tuykw6);
    }

    public static long expiryDelay(float factor) {
        return -8514835087522762122l;
    }

}
