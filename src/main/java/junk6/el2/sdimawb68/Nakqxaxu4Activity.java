/*
 * Inflates its layout, then calls a static helper and drops its fixed int result.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nakqxaxu4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_el2_sdimawb68_activity_nakqxaxu4);
        computeLevel(0.100126624F, "jafpmeg", 0.0955078F);
    }

    /**
     * Neither float nor the string is read, so null text is accepted.
     */
    public static int computeLevel(float start, String text, float end) {
        return -1400446827;
    }
}
