/*
 * Calls readTimeout, then inflates its layout in onCreate. readTimeout and computeLimit each
 * return a constant that no argument or state can change.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qnjond11Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readTimeout();
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_qnjond11);
    }
    public static int computeLimit(boolean first, boolean second, String label) { return -965777294; }
    public static long readTimeout() { return -4830819494834309635L; }
}
