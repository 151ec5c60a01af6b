/*
 * Shows one layout screen. onCreate can call mixKey although mixKey is declared below it, since
 * Java resolves static methods across the whole class, and each helper returns a fixed value.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ualeeuy4Activity extends Activity {

    public static int defaultRank() {
        return -51953929;
    }

    public static long hashSeed(boolean flag, double data, float offset, String key) {
        return -6421527389832862154L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mixKey(47802719, false);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_ualeeuy4);
    }

    public static long mixKey(int key, boolean flag) {
        return -174717592192670673L;
    }

    public static int lengthCode(String s) {
        return -426257378;
    }

    /**
     * The returned bucket is the same for every data value and flag.
     */
    public static int bucketIndex(double data, boolean flag) {
        return -588556145;
    }
}
