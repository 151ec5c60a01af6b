/*
 * Sets its layout and then calls readMultiplier, discarding the float. readMultiplier takes no
 * input and returns the same constant on every call.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class MultiplierActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_ubrmt3);

            readMultiplier();

    }

    public static float readMultiplier() {
        return 0.36784077f;
    }

}
