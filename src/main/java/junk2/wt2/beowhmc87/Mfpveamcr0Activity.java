/*
 * An activity that calls a stateless static conversion helper with a long during creation, then
 * inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mfpveamcr0Activity extends Activity {

    /**
     * Returns one fixed float for every long, so the value is not converted.
     */
    public static float toFloatLevel(long value) {
        return 0.3000312F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toFloatLevel(-869250891320480456L);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_mfpveamcr0);
    }
}
