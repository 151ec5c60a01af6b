/*
 * Displays one screen from a fixed layout after calling its sole static check, which returns true
 * for any long passed.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vupcmtdwh2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isAvailable(5761231595424646113L);
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_vupcmtdwh2);
    }
    public static boolean isAvailable(long value) { return true; }
}
