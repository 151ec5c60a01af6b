/*
 * Calls a zoom helper that returns a constant and ignores the value before setting the layout.
 */
package junk3.sf5.pralrscvgs109;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Emdont3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        zoomLevel(true, 1845233109, 0.039328158f);
        setContentView(R.layout.junk3_sf5_pralrscvgs109_activity_emdont3);
    }

    /**
     * Direction, level and factor do not change the returned base value.
     */
    public static double zoomLevel(boolean zoomIn, int level, float factor) {
        double base = 0.9587373601227007;
        return base;
    }
}
