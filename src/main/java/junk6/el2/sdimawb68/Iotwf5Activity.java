/*
 * Inflates one layout in onCreate; neither static helper is called from it.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iotwf5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_el2_sdimawb68_activity_iotwf5);
    }

    /**
     * Has an empty body, so any argument values, including a null string, are accepted without
     * effect.
     */
    public static void applyOptions(boolean freealpha, int flags, String s, int offset) {
    }

    public static long getStaticId() {
        return 409016996572237575l;
    }
}
