/*
 * Shows one layout screen. timestampFor reads no clock and returns the same long for any three
 * strings and flag, null ones included.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mkonnehda7Activity extends Activity {

    public static long timestampFor(String first, String second, String third, boolean flag) {
        return 8053915118565607893L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timestampFor("viqkt", "dhkxm", "lprqb", true);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_mkonnehda7);
    }
}
