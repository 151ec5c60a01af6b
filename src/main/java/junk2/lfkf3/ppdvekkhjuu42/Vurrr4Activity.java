/*
 * Shows one layout screen. tagFor returns one fixed string and stampFor one fixed long, each
 * ignoring its argument.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vurrr4Activity extends Activity {

    public static String tagFor(double x, String text) {
        return "tpi";
    }

    public static long stampFor(float data) {
        return 7691647439318703860L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_vurrr4);
        // Called after the layout is set, but tagFor touches no view, so the order makes no
        // difference.
        tagFor(0.06838982607753818, "tueqgl");
    }
}
