/*
 * Shows one layout screen. makeKey returns one string and codeFor one number, each ignoring its
 * arguments.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ysajohkox13Activity extends Activity {

    public static String makeKey(int code, double base, long seed) {
        return "bojbone";
    }

    public static int codeFor(long seed) {
        return -27046773;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Any seed, zero or negative, maps to the same code.
        codeFor(1040763599401409670L);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_ysajohkox13);
    }
}
