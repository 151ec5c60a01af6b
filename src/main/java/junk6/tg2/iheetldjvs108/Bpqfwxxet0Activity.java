/*
 * Displays one screen built from a fixed layout resource, and onCreate runs a static helper that
 * returns a constant string before inflating that layout.
 */
package junk6.tg2.iheetldjvs108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bpqfwxxet0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk6_tg2_iheetldjvs108_activity_bpqfwxxet0);
    }
    public static String getLabel() { return "tvwyxcb"; }
    /**
     * Returns false for every input.
     */
    public static boolean checkThreshold(float fraction, double amount) { return false; }
}
