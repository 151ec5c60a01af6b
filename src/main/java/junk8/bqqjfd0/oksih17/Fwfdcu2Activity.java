/*
 * An Android activity that calls a static predicate, discards its result and sets its layout. The
 * helpers ignore their arguments.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fwfdcu2Activity extends Activity {

    public static double sample(float scale, long count, double ratio, String name) {
        return 0.6376860554882813d;
    }

    public static boolean isOpen() {
        return true;
    }

    /**
     * Always true, so every index, ratio, count and name counts as a match.
     */
    public static boolean isMatch(int index, double ratio, int count, String name) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isOpen();
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_fwfdcu2);
    }

}
