/*
 * Calls an interpolation helper with two doubles, a string and a stamp, discards its result and
 * sets the layout; each helper returns one fixed value.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ijwcdls0Activity extends Activity {
    public static float initialWeight() {
        return 0.355318F;
    }
    public static long toMillis(float value) {
        return -7868315422450259396L;
    }
    public static boolean hasQuota(long stamp) {
        return true;
    }
    /**
     * Returns the same float for all inputs; no interpolation between the two amounts is computed.
     */
    public static float interpolateValue(double amount, double otherAmount, String text, long stamp) {
        return 0.6873422F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ijwcdls0Activity.interpolateValue(0.5803429003746767, 0.7584632891111802, "uoiqqnbdf", 4129209915651449625L);
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_ijwcdls0);
    }
}
