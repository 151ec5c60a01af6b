/*
 * Calls getRetryCount, which returns a fixed negative int, then inflates a fixed layout; the count
 * is discarded.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RetryCountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getRetryCount();

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_bwhjahovd0);
    }

    /**
     * False for every time value, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long time) {
        return false;
    }

    public static int getRetryCount() {
        return -1851153638;
    }
}
