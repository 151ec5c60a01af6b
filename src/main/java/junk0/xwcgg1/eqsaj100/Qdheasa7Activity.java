/*
 * Shows one layout after calling checkThreshold on creation; both static methods return fixed
 * values and keep no state.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qdheasa7Activity extends Activity {

    public static long computeDeadline(double time, int level, long id) {
        return -3018024186439734075L;
    }


    /**
     * Returns false for every level, length, threshold and weight, so no threshold comparison
     * takes place.
     */
    public static boolean checkThreshold(int level, float length, double threshold, double weight) {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkThreshold(1116144838, 0.7096867F, 0.11424236286624245, 0.4560748132441276) ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_qdheasa7);
    }
}
