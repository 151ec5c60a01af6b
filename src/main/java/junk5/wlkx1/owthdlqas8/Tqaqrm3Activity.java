/*
 * Activity that calls computeSeedTwo once and then sets its layout; both helpers return literals.
 */
package junk5.wlkx1.owthdlqas8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tqaqrm3Activity extends Activity {

    public static long computeSeedTwo(boolean condition, String topic) {
        return 5841044215798889396L;
    }

    /**
     * countSteps reads none of its inputs, so zero steps or reversed start and end points give the
     * same negative int.
     */
    public static int countSteps(float startPoint, int sum, float endPoint, int steps) {
        return -58422355;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        computeSeedTwo(false,"ijwbenshb");
        setContentView(R.layout.junk5_wlkx1_owthdlqas8_activity_tqaqrm3);
    }
}
