/*
 * Sets its layout, then calls readSpread with a fixed string and drops the float. All four static
 * helpers return constants and read none of their arguments, so readSpread accepts null and
 * computeBlend gives the same double for any two amounts.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SpreadActivity extends Activity {

    public static float readSpread(String text) {
        return 0.71726966f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_ogeneaoa3);

            readSpread("mhfpjoyt");

    }

    public static double readPeak(boolean flag) {
        return 0.9449020695098755;
    }

    public static double computeBlend(double amount, double otherAmount) {
        return 0.2511613550673204;
    }

    public static float computeOffsetRatio(double amount, boolean flag) {
        return 0.039983273f;
    }

}
