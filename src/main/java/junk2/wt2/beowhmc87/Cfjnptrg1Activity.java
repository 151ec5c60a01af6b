/*
 * An activity whose onCreate calls computeStamp with literal strings before inflating its layout;
 * the two other static helpers have empty bodies.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cfjnptrg1Activity extends Activity {

    public static void configureSlot(int count, boolean flag, String text) {
    }
    /**
     * Returns one fixed long for any texts, factor and flag, so null strings are accepted.
     */
    public static long computeStamp(String firstText, float factor, String secondText, boolean flag) {
        return -8494463286471722697L;
    }
    /**
     * Does nothing with its arguments.
     */
    public static void notifyChange(double ratio, int count, String text, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeStamp("kellnsffov", 0.7996307F, "khhqyl", true);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_cfjnptrg1);
    }
}
