/*
 * Screen that calls codeFor once and then sets its content view to one fixed layout.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CodeActivity extends Activity {
    /**
     * Returns the same string for any scale, base or prefix, null prefix included.
     */
    public static String codeFor(double scale, double base, String prefix) { return "srwufaxwan"; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         codeFor(0.4919891473957456, 0.6910901632070987, "jkmsojdnr");

        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_wurxikgqu8);
    }
}
