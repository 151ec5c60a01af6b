/*
 * On creation it only inflates its layout and calls neither static helper. readStamp returns a
 * fixed long, and checkFlag returns true whatever ratio and flag it receives.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class StampActivity extends Activity {

    public static long readStamp() {
        return 1184991132438409880L;
    }

    public static boolean checkFlag(float ratio, boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_hqtybra12);

    }

}
