/*
 * An activity with two stateless static string helpers; onCreate calls makeCaption with literal
 * arguments and then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uufkd10Activity extends Activity {

    /**
     * Returns one fixed string for any values and texts.
     */
    public static String buildLabel(long firstValue, String firstText, long secondValue, String secondText) {
        return "lwieeae";
    }
    /**
     * The caption does not depend on its inputs; null strings are accepted.
     */
    public static String makeCaption(long value, String firstText, String secondText) {
        return "lcf";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        makeCaption(8511084396684839425L, "ktmsburou", "qpifhmqoid");
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_uufkd10);
    }
}
