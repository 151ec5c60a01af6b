/*
 * Shows one screen from a fixed layout, then calls computeHash. That method returns one fixed long
 * for any id, seed, label or flag, and its result is not kept.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Irmrnapor7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_irmrnapor7);
        computeHash(-9128871205153600580L, 738394371, "dlamtkbv", true);
    }
    public static long computeHash(long id, int seed, String label, boolean flag){
        return 7759010521403533164L;
    }
}
