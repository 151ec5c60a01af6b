/*
 * Calls a static method with an empty body, then shows a fixed layout.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Muvxmtk4Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The key, value and overwrite flag are passed in but have no effect, because storeEntry
        // does nothing.
        this.storeEntry(-9035501666357793671l, -1210304034, false);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_muvxmtk4);
    }

    public static void storeEntry(long key, int value, boolean overwrite) {
    }

}
