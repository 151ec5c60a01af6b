/*
 * Only inflates its layout when created. shareExpiry is not called from onCreate and returns one
 * fixed long for any key, time or day count.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ShareExpiryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_adshkpa8);
    }

    public static long shareExpiry(String key, long createdAt, int days) {
        return -2569490422249623365L;
    }

}
