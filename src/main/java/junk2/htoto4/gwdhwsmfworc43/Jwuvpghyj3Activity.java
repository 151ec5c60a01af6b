/*
 * Calls computeBase and drops its result before setting the layout. The other two helpers are not
 * called here, and all three return constants.
 */
package junk2.htoto4.gwdhwsmfworc43;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jwuvpghyj3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBase();
        setContentView(R.layout.junk2_htoto4_gwdhwsmfworc43_activity_jwuvpghyj3);
    }

    public static int computeBase() {
        return 393890268;
    }

    public static int computeOffsetInt(boolean flag) {
        return -1159141562;
    }

    /**
     * Returns 0.8869802854982667 whatever the long, strings or flag are, and the strings are never
     * dereferenced, so null is harmless.
     */
    public static double computeMetric(long value, String first, String second, boolean flag) {
        return 0.8869802854982667;
    }
}
