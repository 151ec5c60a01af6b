/*
 * Calls interpolate once and then shows one fixed layout; both helpers return constants.
 */
package junk4.second.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class InterpolateActivity extends Activity {
    /**
     * Gives one value for any min, so no clamping against min takes place.
     */
    public static double clampValue(double min) { return 0.8175139185437061; }
    /**
     * Does not compute from lower and upper; the same float comes back for the pair passed from
     * onCreate and for any other pair, even with lower above upper.
     */
    public static float interpolate(double lower, double upper) { return 0.22453558f; }



    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

 interpolate(0.11740336233189741, 0.27862300650229543);
        setContentView(R.layout.junk4_bb1_nciduo49_activity_wsjedpi5);
    }
}
