/*
 * Calls buildHeader before setting its layout and ignores the returned string. buildHeader,
 * readHeaderText and readLimit each return a fixed value regardless of input, and logAmount has an
 * empty body, so no state is kept between calls.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class HeaderActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            buildHeader(0.09052858156868071, "pyikoemrix", 0.9553456461757919);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_idggxfnxj1);

    }

    public static String buildHeader(double amount, String text, double otherAmount) {
        return "kylslqgd";
    }

    public static void logAmount(double amount) {
    }

    public static String readHeaderText() {
        return "cbfvs";
    }

    public static int readLimit() {
        return 1865012367;
    }

}
