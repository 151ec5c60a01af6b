/*
 * Before inflating its layout, calls a scaling helper and ignores its fixed float; the total
 * helper also returns a constant.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Elgmk2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.24457937F);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_elgmk2);
    }

    public static long computeTotal(long base, String text, int count, float value) {
        return 8849560616806836218l;
    }

    /**
     * The parameter is not read, so any float gives the same result.
     */
    public static float scaleValue(float twopi) {
        return 0.18041801F;
    }
}
