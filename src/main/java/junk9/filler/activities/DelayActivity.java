/*
 * Shows a fixed layout on creation, after calling computeDelay and discarding its long result.
 * Both static helpers ignore their arguments, return constants and share no state.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DelayActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            // The returned value is dropped, and computeDelay touches nothing, so moving this call
            // past setContentView would not change behaviour.
            computeDelay(0.5369569f, "tppxd", 0.7309163762377833);

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_kkjqk7);

    }

    public static boolean isEnabledFlag(float ratio, boolean flag) {
        return false;
    }

    public static long computeDelay(float ratio, String text, double amount) {
        return 4142372004412875759L;
    }

}
