/*
 * An Android screen that calls lookupCode, ignores its int result, and then inflates its layout;
 * both static helpers return fixed constants.
 */
package junk0.primary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CodeLookupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        lookupCode("syj", false);
        setContentView(R.layout.junk0_rstw5_pwaqdcsrae31_activity_fobikn6);
    }

    /**
     * Returns the same int for any key and flag, including a null key.
     */
    public static int lookupCode(String key, boolean useAlt) {
        return 1694799018;
    }

    public static long readStamp() {
        return -8964552451902512856L;
    }

}
