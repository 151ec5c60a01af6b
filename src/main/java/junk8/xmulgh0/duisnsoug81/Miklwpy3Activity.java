/*
 * An activity that reads a constant version value, ignores it, and inflates its fixed layout.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Miklwpy3Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        readVersion();
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_miklwpy3);
    }

    /**
     * Returns the same double on every call.
     */
    public static double readVersion() {
        return 0.9165006043593468;
    }
}
