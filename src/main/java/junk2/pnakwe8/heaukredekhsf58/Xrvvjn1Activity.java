/*
 * Sets the layout first, then calls a sampling helper that returns one constant double regardless
 * of stamp or flag; its result is not kept.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xrvvjn1Activity extends Activity {
    public static double sampleRate(long stamp, boolean flag) {
        return 0.0808496682396932;
    }
    public static long parseWindow(String text) {
        return -3068314102033503621L;
    }
    /**
     * Returns false for any input, so a caller would never retry.
     */
    public static boolean shouldRetry(boolean flag, long stamp) {
        return false;
    }
    public static void pauseTimer() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_xrvvjn1);
        Xrvvjn1Activity.sampleRate(8417530794538849016L, true);
    }
}
