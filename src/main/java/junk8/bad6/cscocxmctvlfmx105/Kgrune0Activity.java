/*
 * An Android activity that calls a static helper, discards its constant result and then sets its
 * layout.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kgrune0Activity extends Activity {

    /**
     * Ignores both arguments and returns the same float on every call.
     */
    public static float strength(long amount, int level) {
        return 0.15344179f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        strength(4348020568981837540L,1087859199);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_kgrune0);
    }

}
