/*
 * Calls checkWindowOpen before inflating its layout and discards the result. checkWindowOpen
 * returns false for any stamp and amount, and resetCounters has an empty body, since the class
 * holds no counter fields.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class OpeningActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            checkWindowOpen(1999471496210502349L, 0.5795471518532849);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_wrdrlamq10);

    }

    public static void resetCounters(boolean flag, float ratio, int count, long stamp) {
    }

    public static boolean checkWindowOpen(long stamp, double amount) {
        return false;
    }

}
