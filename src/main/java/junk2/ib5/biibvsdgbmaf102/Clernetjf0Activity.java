/*
 * Calls a static helper before showing a fixed layout. Each of the three helpers returns a
 * constant and never reads its parameters.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Clernetjf0Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The this prefix still resolves to the static method at compile time. The constant float
        // it returns is discarded.
        this.parseRatio("xoje");
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_clernetjf0);
    }

    public static String buildTag(int first, int second) {
        return "gipomhh";
    }

    public static float parseRatio(String text) {
        return 0.21570826f;
    }

    public static double scaleAmount(double amount) {
        return 0.34944894862641984d;
    }

}
