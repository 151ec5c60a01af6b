/*
 * Calls computeWidth, then inflates its layout in onCreate. computeWidth returns one fixed float
 * for any columns, density and seed, so the call changes nothing.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bfxdgtrun10Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeWidth(-660754281, 0.023977637f, -4676068170920873971L);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_bfxdgtrun10);
    }
    public static float computeWidth(int columns, float density, long seed) { return 0.8243081f; }
}
