/*
 * Calls one static helper before showing a fixed layout. Each of the three helpers returns a
 * constant whatever its arguments.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rexgy8Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before setContentView. The same float comes back for any id or cached flag, and it
        // is discarded.
        this.fetchWeight(7127965144346002313l, false);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_rexgy8);
    }

    /**
     * Seed and coordinates are never read, so every call yields the same int.
     */
    public static int computeSlot(long seed, double x, double y, double z) {
        return 1057632519;
    }

    public static double ratioOf(String first, String second, float weight) {
        return 0.12499404343947895d;
    }

    public static float fetchWeight(long id, boolean cached) {
        return 0.6273859f;
    }

}
