/*
 * On creation, calls the receipt helper with literal arguments, discards its string, then sets the
 * layout. Both helpers return constants.
 */
package junk3.lfmjjt4.ysnmpwgtxnuis66;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kpneohdke4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        renderReceipt(3911823924109349057L, 0.03755653f, 0.8986321765202437, 4955206651452323280L);
        setContentView(R.layout.junk3_lfmjjt4_ysnmpwgtxnuis66_activity_kpneohdke4);
    }

    /**
     * The input string is not parsed, so null or empty input still returns the fixed sum without
     * throwing.
     */
    public static long parseTotal(String input) {
        long sum = -3575422324566737935L;
        return sum;
    }

    public static String renderReceipt(long id, float weight, double rate, long tax) {
        String line = "ifbkwoxl";
        return line;
    }
}
