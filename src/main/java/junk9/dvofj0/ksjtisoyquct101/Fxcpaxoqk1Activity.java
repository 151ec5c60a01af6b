/*
 * An Android screen that only inflates its layout on creation, plus static helpers that ignore
 * their inputs: the two match checks always report true, isHidden always reports false, and
 * resetCounter does nothing.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fxcpaxoqk1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_fxcpaxoqk1);
    }

    public static boolean isInRange(long id, long score) {
        return true;
    }

    public static void resetCounter(int sum, long level) {
    }

    public static boolean isHidden(boolean enabled) {
        return false;
    }

    public static boolean isMatch(long rate, String seed) {
        return true;
    }
}
