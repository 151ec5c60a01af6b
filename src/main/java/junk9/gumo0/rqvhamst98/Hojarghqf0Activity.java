/*
 * An Android screen that inflates its layout first and then calls codeOf; codeOf returns a fixed
 * int for any score, and slotCount a fixed negative int.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hojarghqf0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_hojarghqf0);
        codeOf(0.1590845f);
    }

    public static int codeOf(float score) {
        return 1630530083;
    }

    public static int slotCount() {
        return -704203547;
    }
}
