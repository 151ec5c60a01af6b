/*
 * Activity that calls logEvent with literal arguments and then inflates its layout.
 */
package junk6.llefx0.khhotssuiwsed103;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wdwqkxhl5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        logEvent(4072988915581691199L, 0.6779315138411797);
        setContentView(R.layout.junk6_llefx0_khhotssuiwsed103_activity_wdwqkxhl5);
    }
    /**
     * The body is empty, so the stamp and ratio are neither recorded nor stored.
     */
    public static void logEvent(long stamp, double ratio) {
    }
}
