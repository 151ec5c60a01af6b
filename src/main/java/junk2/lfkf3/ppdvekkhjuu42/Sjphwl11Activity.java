/*
 * Shows one layout screen. rateFor gives the same rate for every index and baseWeight gives a
 * fixed float, which onCreate fetches before setting the layout.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sjphwl11Activity extends Activity {

    public static double rateFor(int index) {
        return 0.09609014982522524;
    }

    public static float baseWeight() {
        return 0.39258212F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        baseWeight();
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_sjphwl11);
    }
}
