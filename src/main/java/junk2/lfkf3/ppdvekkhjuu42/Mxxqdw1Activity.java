/*
 * Shows one layout screen, then calls isReady, which returns false every time and changes no
 * state.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mxxqdw1Activity extends Activity {

    public static boolean isReady() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_mxxqdw1);
        isReady();
    }
}
