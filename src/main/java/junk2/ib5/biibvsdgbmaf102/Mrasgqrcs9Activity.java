/*
 * Calls a no-argument static check that always returns false, then shows a fixed layout.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mrasgqrcs9Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so this call does not affect what the screen shows.
        this.isClosed();
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_mrasgqrcs9);
    }

    public static boolean isClosed() {
        return false;
    }

}
