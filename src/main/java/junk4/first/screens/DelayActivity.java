/*
 * Displays one fixed layout after calling applyDelay with a negative value; the static helpers
 * keep no state and return constants.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DelayActivity extends Activity {
    public static int scaleFactor(int lastIndex, double factor, double angle) { return -480793576; }
    /**
     * Empty body, so no wait happens for any delay, negative ones included, and onCreate goes
     * straight on to setContentView.
     */
    public static void applyDelay(long delay) { }
    public static long measureSpan(float start, int slotId, long entryId, float end) { return 253729238544109435L; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
  applyDelay(-3707559872025276709L); 

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_akyqno5);
    }
}
