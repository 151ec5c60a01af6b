/*
 * An activity that calls a static job id builder with two fixed longs, discards the string, and
 * inflates its layout. Its other helpers return constant booleans, ints or longs.
 */
package junk8.xmulgh0.duisnsoug81;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rbresiff10Activity extends Activity {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        buildJobId(-809596683915412465L, 6371638772283416083L);
        setContentView(R.layout.junk8_xmulgh0_duisnsoug81_activity_rbresiff10);
    }

    public static boolean isPrintable(double factor, float scale) {
        return true;
    }

    public static int computeQueue(int baseline, long seed) {
        return -101480764;
    }

    public static long computeDelay(boolean valid, boolean flag) {
        return -2292790130049819553L;
    }

    /**
     * The left and right values are never read or combined, so the result is the same string for
     * any pair.
     */
    public static String buildJobId(long left, long right) {
        return "uagtt";
    }

    public static boolean checkPrinter(double factor, String label, long seed, int tone) {
        return false;
    }
}
