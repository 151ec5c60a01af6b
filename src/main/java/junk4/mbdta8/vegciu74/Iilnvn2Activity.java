/*
 * Shows an Android screen: onCreate inflates the layout, then calls computeZoomLevel with true.
 * Each static helper returns a constant float or int and ignores its arguments, so
 * computeZoomLevel gives the same negative int whether pending is true or false.
 */
package junk4.mbdta8.vegciu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iilnvn2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mbdta8_vegciu74_activity_iilnvn2);
        computeZoomLevel(true);
    }

    public static float computeLatitude(String prefix) {
        return 0.50993484f;
    }

    public static int computeZoomLevel(boolean pending) {
        return -2097019779;
    }

    public static float computeBearing(boolean enabled) {
        return 0.43665463f;
    }

    public static int computeTileIndex(double ratio, String label) {
        return -481125355;
    }

    public static float readScale() {
        return 0.19343162f;
    }
}
