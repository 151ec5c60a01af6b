/*
 * Dispatches an action through a static method whose body is empty, then inflates the layout;
 * nothing is sent or stored.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jmoesip4Activity extends Activity {
    /**
     * Returns one constant long for any text and value.
     */
    public static long tokenSeed(String text, float value) {
        return 1337371274069192244L;
    }
    public static void dispatchAction(boolean flag, long stamp, int number) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Jmoesip4Activity.dispatchAction(true, -4196192270957079543L, 1072477300);
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_jmoesip4);
    }
}
