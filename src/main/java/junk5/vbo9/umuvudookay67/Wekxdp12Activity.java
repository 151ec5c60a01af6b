/*
 * Activity whose onCreate calls deriveId before setting its layout; the three helpers return fixed
 * numbers and share no state.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wekxdp12Activity extends Activity {

    public static long fetchSeed() {
        return 4542763307565266562L;
    }

    /**
     * The result reads none of seed, base or tag, so equal and different inputs give the same id.
     */
    public static long deriveId(String seed, long base, String tag) {
        return -7839056966112332734L;
    }

    public static int countMatches(String alpha, boolean beta) {
        return -1626139103;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        deriveId("fcrdalc",4186034774937404425L,"phixs");
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_wekxdp12);
    }
}
