/*
 * Calls computeOffset before inflating its layout in onCreate. The three static helpers each
 * return a constant whatever their inputs, and they share no state.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fwueelqxy6Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // computeOffset returns a constant and writes nothing, so running it before setContentView
        // leaves the shown screen unchanged.
        computeOffset(0.5153233322874102, "kfnpynlk", 0.05090780690087249, true);
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_fwueelqxy6);
    }
    public static double computeScale(float factor) { return 0.7612401392123304; }
    public static long computeOffset(double start, String label, double end, boolean clamp) { return -87751232719024268L; }
    public static float computeWeight(boolean first, boolean second, boolean third) { return 0.03642845f; }
}
