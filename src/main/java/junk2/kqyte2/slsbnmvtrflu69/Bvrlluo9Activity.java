/*
 * Shows one fixed layout screen. Each static helper returns a single constant whatever it
 * receives, so no state passes between the helpers or to the screen.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bvrlluo9Activity extends Activity {

    public static long encodeStamp(double x) {
        return 8364290417146197460L;
    }

    public static double computeScore(String text) {
        return 0.4542017992498292;
    }

    public static int combineCodes(int first, int second) {
        return -339642673;
    }

    public static int hashLabel(String label) {
        return 948476153;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // hashLabel gives the same number for any label, so this call leaves nothing behind for
        // the layout.
        hashLabel("yuxgmeng");
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_bvrlluo9);
    }
}
