/*
 * Sets the layout and then calls applySettings, whose empty body makes the call do nothing.
 */
package junk1.gnrfd7.hkergahg0;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Dmytiynht0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_gnrfd7_hkergahg0_activity_dmytiynht0);
        applySettings(0.23720741f, 1690803571038304211L, true, 1938877816);

    }
    /**
     * Returns a fixed int.
     */
    public static int getQuality() {
        return 232181737;
    }


    /**
     * Takes four values and applies none of them.
     */
    public static void applySettings(float alpha, long ratio, boolean strength, int extra) {
    }


}
