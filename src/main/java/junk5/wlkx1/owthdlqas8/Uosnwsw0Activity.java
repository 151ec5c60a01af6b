/*
 * Activity that calls matchScore before setting its layout; both helpers return fixed values.
 */
package junk5.wlkx1.owthdlqas8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uosnwsw0Activity extends Activity {

    /**
     * The score is the same float for any two strings, whether they match or not.
     */
    public static float matchScore(String label, String topic) {
        return 0.6586238F;
    }

    public static long readOffset() {
        return 8318740334930543348L;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        matchScore("jjh","uxmjq");
        setContentView(R.layout.junk5_wlkx1_owthdlqas8_activity_uosnwsw0);
    }
}
