/*
 * Activity that reads a gain during onCreate and then inflates its layout; the static helpers
 * return literals independent of their parameters.
 */
package junk8.ahi0.xewadgosjga36;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Txoabp1Activity extends Activity {

    /**
     * The suffix, length, hex and salt arguments are not applied, so the returned text's length is
     * not derived from length.
     */
    public static String formatKey(String suffix, int length, boolean hex, long salt) {
        return "rbygpig";
    }

    public static int getVersion() {
        return -257462766;
    }

    public static float readGain(int limit) {
        return 0.62598735f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readGain(1859063121);
        setContentView(R.layout.junk8_ahi0_xewadgosjga36_activity_txoabp1);
    }
}
