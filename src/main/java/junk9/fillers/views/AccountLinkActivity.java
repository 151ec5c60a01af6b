/*
 * Shows one layout when created. Its single static helper returns a fixed long and ignores its
 * arguments; onCreate calls it once and discards the result.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class AccountLinkActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accountLinkToken(false, 0.4467939F);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_eqkan12);
    }

    /**
     * Returns the same constant for every input, so neither refresh nor factor affects the result.
     */
    public static long accountLinkToken(boolean refresh, float factor) {
        return -2004258320688040386L;
    }

}
