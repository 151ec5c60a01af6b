/*
 * An Android screen that calls errorRate, which takes no input and returns a fixed double, before
 * inflating its layout.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dyyhxqv4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        errorRate();
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_dyyhxqv4);
    }

    public static double errorRate() {
        return 0.5357060827378174d;
    }
}
