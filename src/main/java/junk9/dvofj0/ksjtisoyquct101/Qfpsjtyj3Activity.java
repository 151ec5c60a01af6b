/*
 * An Android screen that calls tokenFor and then inflates its layout. Both static helpers return a
 * fixed long that does not depend on their arguments, so a null code string passed to stampOf is
 * never read.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qfpsjtyj3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        tokenFor(0.43875468f, -201866205285899866L, true, true);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_qfpsjtyj3);
    }

    public static long stampOf(boolean level, String code) {
        return 975682091835637352L;
    }

    public static long tokenFor(float count, long rate, boolean code, boolean id) {
        return 3145036330289870545L;
    }
}
