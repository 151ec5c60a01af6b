/*
 * Calls a scale helper with an int and a double, drops the constant double it returns and sets the
 * layout; the four helpers ignore their arguments.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rrbiv6Activity extends Activity {
    public static String summarize(boolean flag, int number, float value) {
        return "tfyn";
    }
    /**
     * Returns one long for every input, so tokens from different sessions would never differ.
     */
    public static long sessionToken(int number, String text, float value) {
        return 8137612723206683110L;
    }
    public static long stampValue(float value, String text, double amount, long stamp) {
        return -8533008670336425061L;
    }
    public static double scaleFactor(int number, double amount) {
        return 0.6154716099588966;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Rrbiv6Activity.scaleFactor(-160581233, 0.8413793474134333);
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_rrbiv6);
    }
}
