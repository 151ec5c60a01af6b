/*
 * Calls a static method with an empty body, then shows a fixed layout.
 */
package junk2.ib5.biibvsdgbmaf102;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xcmdby5Activity extends Activity {



    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The amount passed has no effect, since clearBuffer performs no work.
        this.clearBuffer(0.7968743478929416d);
        setContentView(R.layout.junk2_ib5_biibvsdgbmaf102_activity_xcmdby5);
    }

    public static void clearBuffer(double amount) {
    }

}
