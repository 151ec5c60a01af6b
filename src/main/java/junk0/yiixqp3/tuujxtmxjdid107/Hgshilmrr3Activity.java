/*
 * Shows one layout on creation after calling getOffset; the four static methods return fixed
 * values and ignore their arguments, so results never vary with input.
 */
package junk0.yiixqp3.tuujxtmxjdid107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hgshilmrr3Activity extends Activity {

    public static float getOffset(double time) {
        return 0.0776878F;
    }

    public static boolean isSaturated(long weight, double level) {
        return false;
    }

    /**
     * Any offset, negative or zero, yields the same seed.
     */
    public static long getSeed(int offset) {
        return 5751233393825659493L;
    }

    public static long getBaseValue(long id) {
        return -6414226882582783750L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getOffset(0.41555809054536197) ;
        setContentView(R.layout.junk0_yiixqp3_tuujxtmxjdid107_activity_hgshilmrr3);
    }

}
