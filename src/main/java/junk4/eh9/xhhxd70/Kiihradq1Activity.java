/*
 * Calls computeAngle, then inflates its layout when created. Each of the five static helpers
 * returns a fixed value regardless of its input and keeps no state, so repeated calls always
 * agree.
 */
package junk4.eh9.xhhxd70;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kiihradq1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeAngle(0.86645114f);
        setContentView(R.layout.junk4_eh9_xhhxd70_activity_kiihradq1);
    }
    public static float readGain() { return 0.6349121f; }
    public static long computeSeed(float x, float y, float z) { return -7977333919300209800L; }
    /**
     * The result does not depend on radians; any float, NaN included, gives the same double.
     */
    public static double computeAngle(float radians) { return 0.3212688019662261; }
    public static boolean checkToken(String token, double threshold) { return false; }
    public static long computeDelay(int attempt) { return -7171946299621793141L; }
}
