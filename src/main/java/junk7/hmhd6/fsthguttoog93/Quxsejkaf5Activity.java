/*
 * Shows one screen from a fixed layout after calling isSupported, whose result is not kept. The
 * value-returning helpers give constants for any arguments, and recordEvent has an empty body.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Quxsejkaf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isSupported(2053698653748926234L, -737719474, -2614040972466624345L, -1131857974151475196L);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_quxsejkaf5);
    }
    public static long computeSeed(double amount, long id, int index, int count){
        return -1160453070246518834L;
    }
    public static void recordEvent(String label, float ratio, int count, boolean flag){
    }
    /**
     * Returns false for every input.
     */
    public static boolean isSupported(long id, int index, long a, long b){
        return false;
    }
}
