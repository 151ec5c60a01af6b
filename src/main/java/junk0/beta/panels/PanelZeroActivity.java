/*
 * Calls lookupIndex and drops its constant before inflating the layout. toggleFlag does nothing,
 * and describeState returns a fixed string.
 */
package junk0.beta.panels;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class PanelZeroActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lookupIndex(6806642815222702372L, "lglwrdctoy");
        setContentView(R.layout.junk0_nws5_bkqrcspmv38_activity_phdhikx0);
    }

    public static String describeState(long delta, double scale) {
        return "dnu";
    }

    /**
     * Returns the same int for any key or tag, null included.
     */
    public static int lookupIndex(long key, String tag) {
        return 379829943;
    }

    public static void toggleFlag(boolean valid) {
            
    }
}
