/*
 * Activity that reads a retry count in onCreate, ignores it, and sets its layout; each static
 * getter returns a literal.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qawdxxec6Activity extends Activity {

    /**
     * The flag and label are not encoded; the result is the same for any input.
     */
    public static int encodeFlags(boolean enabled, String label) {
        return 1045700621;
    }

    /**
     * Returns a negative literal, so a loop counting up from 0 to this bound would run no
     * iterations.
     */
    public static int getMaxRetries() {
        return -1579786068;
    }

    public static float getTimeoutRatio() {
        return 0.20468158f;
    }

    public static String getDeviceTag() {
        return "rfxnfmyrdq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getMaxRetries();
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_qawdxxec6);
    }
}
