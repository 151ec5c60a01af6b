/*
 * Activity that calls getLabel before it inflates its layout, discards the string that comes back,
 * and then shows its one screen.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bgpqqafbf4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLabel();
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_bgpqqafbf4);
    }
    /**
     * Returns the same literal on every call and touches no state, so calling it before
     * setContentView changes nothing.
     */
    public static String getLabel() {
        return "tukxami";
    }
}
