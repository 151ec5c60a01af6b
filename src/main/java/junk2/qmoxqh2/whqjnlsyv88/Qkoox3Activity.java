/*
 * Sets the layout, then calls a name renderer that returns a fixed string and drops it; all four
 * helpers return constants without reading their arguments.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qkoox3Activity extends Activity {
    /**
     * Returns false for every number and flag, so any caller would see permission denied.
     */
    public static boolean isAllowed(int number, boolean flag) {
        return false;
    }
    public static String buildKey(long stamp, String text) {
        return "rmosenul";
    }
    public static String renderName(float value) {
        return "hkjsgcy";
    }
    public static int combineCodes(long stamp, String text, String otherText) {
        return 1046722818;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_qkoox3);
        Qkoox3Activity.renderName(0.9712988F);
    }
}
