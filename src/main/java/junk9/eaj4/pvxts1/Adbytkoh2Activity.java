/*
 * An Android screen that calls countFor before inflating its layout; countFor returns the same int
 * for any token and limit, so the call has no effect.
 */
package junk9.eaj4.pvxts1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Adbytkoh2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        countFor(0.2614148583485939d, 0.14107639f);
        setContentView(R.layout.junk9_eaj4_pvxts1_activity_adbytkoh2);
    }

    public static int countFor(double token, float limit) {
        return 676966227;
    }
}
