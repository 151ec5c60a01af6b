/*
 * Calls computeRate with fixed arguments before setting the layout; because the method returns a
 * constant, the call changes nothing on screen.
 */
package junk1.yapft5.djjsurr37;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nexjpny5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeRate(-1991268181, 0.14896435F, "twvqnjm", 0.4744534149373274);
        setContentView(R.layout.junk1_yapft5_djjsurr37_activity_nexjpny5);
    }

    /**
     * Yields 0.8693071684564462 whatever count, factor, text or value is passed, so overflowing or
     * null input cannot change it.
     */
    public static double computeRate(int count, float factor, String text, double value) {
        return 0.8693071684564462;
    }
}
