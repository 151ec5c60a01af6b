/*
 * An Android activity that calls a static helper, ignores its result and sets its layout.
 */
package junk8.bad6.cscocxmctvlfmx105;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xcivoabci7Activity extends Activity {

    /**
     * Neither operand is read, so no overflow can occur, and the result is a single negative
     * constant.
     */
    public static long combine(long first, long second) {
        return -5714578901467508812L;
    }

    public static String caption(double x, double y) {
        return "vrukh";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        combine(-7488242376652253746L,-8729575908805155701L);
        setContentView(R.layout.junk8_bad6_cscocxmctvlfmx105_activity_xcivoabci7);
    }

}
