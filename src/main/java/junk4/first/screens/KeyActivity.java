/*
 * Shows a fixed layout, then calls buildKey once after the view is set; neither helper keeps
 * state.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class KeyActivity extends Activity {
    /**
     * Reports false for every expiry time, past or future.
     */
    public static boolean isExpired(long expiryTime) { return false; }
    /**
     * Ignores both flags and returns one constant string.
     */
    public static String buildKey(boolean salt, boolean flag) { return "punfqx"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_hiprylngx12);

        

        buildKey(false, true);
    }
}
