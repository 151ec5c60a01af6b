/*
 * Calls computeMargin, then inflates its layout in onCreate. computeMargin returns one fixed float
 * whatever the left, seed and right values, and it reads no state.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kxqbiqy2Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeMargin(0.29879023358776113, -8587254162672277200L, 0.0630400527206173);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_kxqbiqy2);
    }
    public static float computeMargin(double left, long seed, double right) { return 0.3661239f; }
}
