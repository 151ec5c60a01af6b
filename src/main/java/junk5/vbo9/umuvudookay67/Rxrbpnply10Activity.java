/*
 * Activity that calls encodeDouble and then shows its layout. The parse, encode, hash and read
 * helpers each return a literal without using their parameters.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rxrbpnply10Activity extends Activity {

    public static double parseRatio(String label) {
        return 0.0883919084091308;
    }

    /**
     * For example, encodeDouble(0.70) and encodeDouble(-1.0) both produce the same long.
     */
    public static long encodeDouble(double ratio) {
        return 2157434807104600047L;
    }

    public static float readFraction() {
        return 0.09354293f;
    }

    public static long hashDouble(double ratio) {
        return -6524043042122363082L;
    }

    public static boolean acceptFlag(boolean flag) {
        return true;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        encodeDouble(0.7022094889569045);
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_rxrbpnply10);
    }
}
