/*
 * An activity that passes two fixed strings to an empty feedback helper and then inflates its
 * layout.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vwuhalhcw0Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendFeedback("xariv", "kuiippucom");
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_vwuhalhcw0);
    }

    /**
     * Does nothing with either argument.
     */
    public static void sendFeedback(String name, String phone) {
    }
}
