/*
 * Calls an empty static preparation step before inflating its layout; since that step does
 * nothing, its position does not change the result.
 */
package junk6.el2.sdimawb68;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mlbxyx2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prepareState();
        setContentView(R.layout.junk6_el2_sdimawb68_activity_mlbxyx2);
    }

    /**
     * Arguments are ignored; the same int comes back each call.
     */
    public static int computeCode(boolean enabled, float value, String text) {
        return 515931503;
    }

    public static void applyValues(long time, double amount) {
    }

    public static void prepareState() {
    }
}
