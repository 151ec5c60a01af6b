/*
 * Shows one layout screen. labelFor returns the same string for any amount and text, so the call
 * made before setContentView affects nothing on screen.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ablmg0Activity extends Activity {

    public static String labelFor(float amount, String text) {
        return "naei";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        labelFor(0.85259354F, "hkehbsvchu");
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_ablmg0);
    }
}
