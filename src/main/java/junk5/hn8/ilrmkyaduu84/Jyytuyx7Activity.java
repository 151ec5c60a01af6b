/*
 * An Android screen that calls getWeight before inflating its layout; getWeight and getName each
 * return a constant, so the isHeavy flag has no effect on either result.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jyytuyx7Activity extends Activity {

    public static float getWeight(boolean isHeavy) {
        return 0.6018131f;
    }

    public static String getName() {
        return "qyhdkj";
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        boolean isHeavy = false;
        Jyytuyx7Activity.getWeight(isHeavy);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_jyytuyx7);
    }
}
