/*
 * Shows an Android screen: onCreate calls loadHomeName, which returns the same string literal
 * every time and touches no state, then inflates the layout.
 */
package junk4.kid8.sehlaptajaawmd73;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fhrtdkr1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            loadHomeName();
        }

        setContentView(R.layout.junk4_kid8_sehlaptajaawmd73_activity_fhrtdkr1);
    }

    public static String loadHomeName() {
        return "furlsunbde";
    }
}
