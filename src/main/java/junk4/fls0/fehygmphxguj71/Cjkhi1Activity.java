/*
 * Inflates its layout, then calls readRatio in onCreate. All three static helpers return literals
 * that ignore their parameters, so buildCode yields the same string for any prefix, start or
 * length.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cjkhi1Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_cjkhi1);
        readRatio();
    }
    public static double readRatio() { return 0.7265565172362985; }
    public static long computeBase(float factor, long start, long end, boolean inclusive) { return -2423509470329722030L; }
    public static String buildCode(String prefix, int start, int length) { return "pma"; }
}
