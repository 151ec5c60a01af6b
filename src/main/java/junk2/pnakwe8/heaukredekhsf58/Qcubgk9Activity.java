/*
 * Passes a short string to a message sender whose body is empty, then sets the layout; the other
 * helpers return constants.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qcubgk9Activity extends Activity {
    public static void sendMessage(String text) { }
    /**
     * Returns the same int for any pair of floats and stamps, so no mixing takes place.
     */
    public static int mixValues(float value, long stamp, float otherValue, long otherStamp) {
        return 18312622;
    }
    public static long lastUpdate() {
        return -3166564711663259507L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Qcubgk9Activity.sendMessage("hrk");
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_qcubgk9);
    }
}
