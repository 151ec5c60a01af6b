/*
 * Activity that calls isVisible with literal arguments, ignores the boolean, and inflates its
 * layout. The remaining helpers either return a constant or do nothing.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sqfdoq2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isVisible(-4706159940290956260L, 1466813100, -1733946760);
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_sqfdoq2);
    }
    /**
     * Returns true for any stamp, count and index, so a caller that branches on it would always
     * take the true path.
     */
    public static boolean isVisible(long stamp, int count, int index) {
        return true;
    }
    /**
     * updateTitle, updateColor and resetState have empty bodies, so calling them changes no title,
     * colour or state.
     */
    public static void updateTitle(float scale, long stamp, float offset, String title) {
    }
    public static void updateColor(float scale, int index, boolean enabled) {
    }
    public static boolean isLocked() {
        return false;
    }
    public static void resetState() {
    }
}
