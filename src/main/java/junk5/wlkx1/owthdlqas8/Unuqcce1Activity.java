/*
 * Activity that calls fetchToken and then shows its layout; both helpers return constants.
 */
package junk5.wlkx1.owthdlqas8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Unuqcce1Activity extends Activity {

    public static long fetchToken() {
        return 3669388909326484900L;
    }

    /**
     * Gives false for every start and end pair, in order or not.
     */
    public static boolean testRange(long startPoint, int endPoint) {
        return false;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        fetchToken();
        setContentView(R.layout.junk5_wlkx1_owthdlqas8_activity_unuqcce1);
    }
}
