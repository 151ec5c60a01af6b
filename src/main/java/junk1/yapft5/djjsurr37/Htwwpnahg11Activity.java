/*
 * Inflates the activity's layout, then passes a fixed delta to applyDelta, whose empty body leaves
 * the screen unchanged.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Htwwpnahg11Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_htwwpnahg11);
        applyDelta(0.2849406076465615);
    }

    /**
     * Has an empty body, so any double, NaN included, is accepted and ignored.
     */
    public static void applyDelta(double delta) {}
}
