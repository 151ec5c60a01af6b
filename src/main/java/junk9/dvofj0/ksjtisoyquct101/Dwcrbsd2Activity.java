/*
 * An Android screen that calls scaleBy and then inflates its own layout. Each static helper
 * ignores all of its arguments and returns a fixed value, so callers get the same result for any
 * input, including null strings.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dwcrbsd2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleBy(0.45286408110810694d, 0.5592259246906542d, true);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_dwcrbsd2);
    }

    public static double scoreOf(float scale, long seed, long offset, boolean enabled) {
        return 0.261820871126506d;
    }

    public static String labelFor(String tag, float alpha, int color) {
        return "uwh";
    }

    /**
     * Returns the same double for any rate, factor and strict flag, so the call in onCreate
     * changes no state.
     */
    public static double scaleBy(double rate, double factor, boolean strict) {
        return 0.498893539944111d;
    }

    public static boolean isReady(double value, boolean flag, String label) {
        return true;
    }
}
