/*
 * Shows one layout screen. roundAmount, averageRate, buildTitle and countItems each return a
 * constant, so buildTitle gives the same string for any flag, amount, text or seed.
 */
package junk2.kqyte2.slsbnmvtrflu69;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lateta5Activity extends Activity {

    public static double roundAmount(long data) {
        return 0.7695027568681403;
    }

    public static float averageRate(long weight, double value, float ratio, double code) {
        return 0.6669582F;
    }

    public static String buildTitle(boolean flag, float amount, String text, long seed) {
        return "hgudofyytf";
    }

    /**
     * A zero denominator causes no error here, because the value is never used in a division.
     */
    public static int countItems(long data, int denominator) {
        return 1932330736;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_kqyte2_slsbnmvtrflu69_activity_lateta5);
        countItems(3019451386523496132L, 128720125);
    }
}
