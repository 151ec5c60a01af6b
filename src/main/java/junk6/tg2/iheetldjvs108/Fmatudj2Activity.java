/*
 * Displays one screen from a fixed layout. onCreate passes a literal to a static helper that
 * ignores its argument, then inflates the layout.
 */
package junk6.tg2.iheetldjvs108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fmatudj2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(0.974738687289184);
        setContentView(R.layout.junk6_tg2_iheetldjvs108_activity_fmatudj2);
    }
    /**
     * Returns the same constant whatever is passed, including a null string.
     */
    public static double computeRatio(int number, String text) { return 0.7509175737248632; }
    public static double scaleValue(double amount) { return 0.5956308082976922; }
}
