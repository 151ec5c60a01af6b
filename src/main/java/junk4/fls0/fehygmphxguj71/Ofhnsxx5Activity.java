/*
 * Inflates its layout in onCreate. applyOffset has an empty body, and computeIndex returns one
 * fixed int for any wrap flag, key or seed.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ofhnsxx5Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_ofhnsxx5);
    }
    public static void applyOffset(float dx, float dy, String label) {}
    public static int computeIndex(boolean wrap, String key, long seed) { return 806669927; }
}
