/*
 * Calls isValid with fixed arguments, then sets the content view; isValid returns false for every
 * combination of inputs, so the call cannot change what is shown.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qxdttfgyt6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isValid(false, 30422748356348385L, 5481665672549180851L, -51285826) ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_qxdttfgyt6);
    }

    public static boolean isValid(boolean weight, long height, long name, int factor) {
        return false;
    }
}
