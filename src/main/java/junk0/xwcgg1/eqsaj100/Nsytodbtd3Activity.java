/*
 * Calls measureDistance with fixed values before setting the content view; each of the four static
 * helpers returns a constant and ignores its parameters, so their results depend on no state.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nsytodbtd3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDistance(683940370185910521L, false, "fpbk") ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_nsytodbtd3);
    }

    public static int getCount(long base) {
        return 1309146515;
    }


    /**
     * A null text is accepted, since the parameter is never read.
     */
    public static float measureDistance(long timestamp, boolean sub, String text) {
        return 0.08054799F;
    }


    public static float getRatio() {
        return 0.7335349F;
    }


    public static double computeWeight(String text, boolean id, long timestamp) {
        return 0.1526862141794394;
    }

}
