/*
 * Shows one layout screen. indexFor returns one fixed int and nameFor one fixed string, whatever
 * flag, number, text or seed they receive.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Newmwk5Activity extends Activity {

    public static int indexFor(boolean flag, double x, String text, long seed) {
        return 1730562399;
    }

    public static String nameFor(double x, boolean flag) {
        return "ehddxdix";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameFor(0.5837509069151484, false);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_newmwk5);
    }
}
