/*
 * Calls computeTimestamp before inflating its layout and discards the long. computeTimestamp
 * ignores both strings and the count, returning one fixed value even for null or empty text.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeTimestamp("hrdtxwg", -29789614, "fuqr");

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_ghnfuh0);

    }

    public static long computeTimestamp(String text, int count, String otherText) {
        return 7552737404558130243L;
    }

}
