/*
 * Activity that calls readCode and then shows its layout. applyShift and logNote have empty
 * bodies, and the value helpers return literals whatever their arguments.
 */
package junk5.wlkx1.owthdlqas8;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pokjbneit2Activity extends Activity {

    public static void applyShift(double ratio, long seed, long tick) {
    }

    public static long readCode(int value) {
        return -2667165828600682098L;
    }

    /**
     * labelFor gives the same string for every int seed, zero and negatives included.
     */
    public static String labelFor(int seed) {
        return "dgyqyr";
    }

    public static long hashLabel(String label, boolean flag) {
        return -7203797272112390955L;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        readCode(1391815744);
        setContentView(R.layout.junk5_wlkx1_owthdlqas8_activity_pokjbneit2);
    }

    public static void logNote(boolean flag, String note, float ratio) {
    }
}
