/*
 * Displays one screen from a fixed layout, inflating it before calling a parameterless static
 * getter that returns a constant string. The remaining static methods also return fixed literals
 * and never read their arguments, so null strings are accepted.
 */
package junk6.to7.pbyebko22;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kpgwpe2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_to7_pbyebko22_activity_kpgwpe2);
        getHost();
    }
    public static String getHeading(double amount, String text, boolean flag) { return "rsif"; }
    public static boolean isCharged(double amount, boolean flag, long value, long secondValue) { return true; }
    public static String getMode(boolean flag, float fraction, long value, long secondValue) { return "atjpvjhex"; }
    public static String getHost() { return "vpkvlxkra"; }
    /**
     * Returns the same key for every combination of flags.
     */
    public static long getKey(boolean flag, boolean secondFlag, boolean thirdFlag, boolean fourthFlag) { return 3879655995348075555L; }
}
