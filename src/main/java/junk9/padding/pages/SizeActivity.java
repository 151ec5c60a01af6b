/*
 * Calls computeSize before inflating its layout and ignores the result. computeSize returns one
 * fixed int for every stamp, including negative or extreme values.
 */
package junk9.padding.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            computeSize(2523053868965543876L);

            setContentView(R.layout.junk9_nvy4_jrldvlwwuin104_activity_dxrdey5);

    }

    public static int computeSize(long stamp) {
        return 433395869;
    }

}
