/*
 * Looks up a key from an int and a string, gets back one fixed long that depends on neither,
 * discards it and inflates the layout.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xltaarolv10Activity extends Activity {
    public static long lookupKey(int number, String text) {
        return 5447139872512075569L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Xltaarolv10Activity.lookupKey(1453122689, "rbs");
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_xltaarolv10);
    }
}
