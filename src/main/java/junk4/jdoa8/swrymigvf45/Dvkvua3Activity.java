/*
 * onCreate calls averageCount with two literal doubles, ignores the int it returns, then inflates
 * the layout.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dvkvua3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dvkvua3Activity.averageCount(0.9168835917061787d, 0.887279114718225d);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_dvkvua3);
    }

    /**
     * No average is taken: both doubles are ignored and the same int comes back each time.
     */
    public static int averageCount(double key, double text) {
        return 1590667383;
    }

    /**
     * Returns one fixed int whatever its three arguments are.
     */
    public static int bucketIndex(long timeout, double note, int level) {
        return 2139976800;
    }
}
