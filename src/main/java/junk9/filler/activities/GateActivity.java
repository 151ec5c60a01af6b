/*
 * Calls checkGate, which ignores both arguments and always returns true, then inflates the
 * activity's layout. The check's result is discarded, so it never blocks setContentView.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class GateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            checkGate(0.044253767f, true);

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_mwurk1);

    }

    public static boolean checkGate(float ratio, boolean flag) {
        return true;
    }

}
