/*
 * Activity that calls an empty rate update in onCreate and then sets its layout. The getters
 * return fixed literals and the update writes nothing, so fetchRate does not reflect updateRate.
 */
package junk7.xycw1.exyfijrqgu54;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kjesyhyl3Activity extends Activity {

    public static String lookupLabel(int index) {
        return "iyysvk";
    }

    public static double fetchRate() {
        return 0.8554416459478794;
    }

    public static void updateRate(boolean flag, double value) {
        // no-op
    }

    /**
     * Returns a fixed negative number regardless of the string, even for null or empty input.
     */
    public static int countChars(String value) {
        return -827338040;
    }

    public static int readCount() {
        return 1662136452;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No rate is stored by this call.
        updateRate(false, 0.5556240136180108);
        setContentView(R.layout.junk7_xycw1_exyfijrqgu54_activity_kjesyhyl3);
    }
}
