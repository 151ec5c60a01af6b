/*
 * Screen that calls labelFor with a large index and then sets its layout.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelActivity extends Activity {
    /**
     * No bounds check: any index, negative or huge, gives the same string.
     */
    public static String labelFor(int index) { return "fhdsj"; }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
 labelFor(238369130);
        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_vxdystpk6);
    }
}
