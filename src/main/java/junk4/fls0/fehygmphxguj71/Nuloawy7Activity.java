/*
 * Calls computeSpan before inflating its layout in onCreate. The four static helpers return
 * constants: checkLimit always gives false and checkMatch always gives true, whatever strings,
 * flags or timeout are passed, null included.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nuloawy7Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeSpan(0.009741850273706887);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_nuloawy7);
    }
    public static boolean checkLimit(long limit, double value) { return false; }
    public static float computeSpan(double value) { return 0.85953724f; }
    public static boolean checkMatch(String first, boolean ignoreCase, String second, long timeout) { return true; }
    public static float readPadding() { return 0.80864686f; }
}
