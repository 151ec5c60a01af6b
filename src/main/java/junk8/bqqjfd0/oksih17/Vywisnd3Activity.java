/*
 * An Android activity that calls a static check and then sets its layout.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vywisnd3Activity extends Activity {

    /**
     * Returns true even when min is greater than max.
     */
    public static boolean check(boolean flag, double min, double max) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        check(true,0.46266854417539127d,0.6294836674027237d);
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_vywisnd3);
    }

}
