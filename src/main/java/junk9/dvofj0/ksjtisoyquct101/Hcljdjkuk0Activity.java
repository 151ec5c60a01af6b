/*
 * An Android screen that calls readRatio before inflating its layout; both static readers take no
 * input and return fixed float and double constants.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hcljdjkuk0Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readRatio();
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_hcljdjkuk0);
    }

    public static float readRatio() {
        return 0.4462235f;
    }

    public static double readLimit() {
        return 0.30766019862815575d;
    }
}
