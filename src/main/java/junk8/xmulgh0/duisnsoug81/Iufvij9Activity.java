/*
 * An activity that calls an empty sendItem helper with fixed arguments before inflating its
 * layout; its other helpers return constants.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iufvij9Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        sendItem("hsms", 267571038, 4111927263222400082L);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_iufvij9);
    }

    public static boolean isShareable(boolean enabled) {
        return false;
    }

    public static String buildMessage(double factor, double bonus, int tone) {
        return "mcrvac";
    }

    /**
     * Empty body: nothing is sent or stored for the given payload, tone or seed.
     */
    public static void sendItem(String payload, int tone, long seed) {
    }
}
