/*
 * An activity that calls an empty static reset method during creation and then inflates its
 * layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qmkvxd4Activity extends Activity {

    /**
     * Empty body, so calling it has no effect.
     */
    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        reset();
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_qmkvxd4);
    }
}
