/*
 * Calls readBias before inflating its layout and discards the float. readBias ignores its stamp
 * and both amounts and returns the same constant, so NaN or infinite inputs change nothing.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class BiasActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            readBias(3647859772142142310L, 0.9307655142314164, 0.4802342165263097);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_ymtxbgklt7);

    }

    public static float readBias(long stamp, double amount, double otherAmount) {
        return 0.47439504f;
    }

}
