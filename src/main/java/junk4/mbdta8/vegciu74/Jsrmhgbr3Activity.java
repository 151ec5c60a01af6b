/*
 * Shows an Android screen: onCreate calls computePageSize with a literal ratio before inflating
 * the layout. Each static helper returns a fixed literal without reading its parameters and holds
 * no state, so results never vary between calls.
 */
package junk4.mbdta8.vegciu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jsrmhgbr3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computePageSize(0.18104995567091797);
        setContentView(R.layout.junk4_mbdta8_vegciu74_activity_jsrmhgbr3);
    }

    public static int computeColumns(double ratio, int cacheKey) {
        return -1599816104;
    }

    public static long computeOffsetBytes(int threshold, long retryDelay,
            int cacheKey) {
        return -6585374832258107486L;
    }

    public static float computeAspect(double ratio) {
        return 0.59622097f;
    }

    public static float readPadding() {
        return 0.18567735f;
    }

    /**
     * The ratio is not read, so any value, NaN included, yields the same int.
     */
    public static int computePageSize(double ratio) {
        return 1720813916;
    }
}
