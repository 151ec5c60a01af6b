/*
 * Calls computeCode before inflating its layout and drops its int result. computeCode reads none
 * of its text, ratio or stamp arguments and returns one constant, even when text is null.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class CodeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeCode("syfoermiso", 0.86970764f, -5477453439069850797L);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_akpibk8);

    }

    public static int computeCode(String text, float ratio, long stamp) {
        return 1627579574;
    }

}
