/*
 * Inflates its layout, then calls applyRegion in onCreate. applyRegion has an empty body, so its
 * name, id and coordinates have no effect.
 */
package junk4.fls0.fehygmphxguj71;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tpfdksoh9Activity extends Activity {
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_fls0_fehygmphxguj71_activity_tpfdksoh9);
        applyRegion("lovug", -262377587, 0.85284233f, 0.51342744f);
    }
    public static void applyRegion(String name, int id, float x, float y) {}
}
