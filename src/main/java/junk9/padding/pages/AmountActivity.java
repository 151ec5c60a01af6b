/*
 * Calls computeAmount with fixed arguments before inflating its layout, dropping the double it
 * returns. checkValid always returns true, and computeAmount and buildName return constants. None
 * of them reads its parameters, so null text or negative counts are accepted without effect.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class AmountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeAmount("brljdalc", 6079147765751447304L, 610646976);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_djjdrnds4);

    }

    public static boolean checkValid(String text, int count, double amount) {
        return true;
    }

    public static double computeAmount(String text, long stamp, int count) {
        return 0.43669821498180494;
    }

    public static String buildName(long stamp, int count) {
        return "ljtuieh";
    }

}
