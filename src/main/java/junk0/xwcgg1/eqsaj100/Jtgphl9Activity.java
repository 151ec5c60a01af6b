/*
 * Shows its layout on creation and then calls resetTimers, whose body is empty; the other static
 * methods return constants and read none of their arguments.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jtgphl9Activity extends Activity {

    public static long getDuration(String name) {
        return 2951630004518759703L;
    }


    public static double computeOffset(long id, int age, float level, double time) {
        return 0.16728145634148928;
    }


    public static void resetTimers(long id, long base) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_jtgphl9);
        resetTimers(-6898725785905989682L, -2021998757425569345L) ;
    }

    /**
     * Returns the same long for any number and length, so no overflow or range check applies.
     */
    public static long getWeight(float number, long length) {
        return 1952354684161157456L;
    }


}
