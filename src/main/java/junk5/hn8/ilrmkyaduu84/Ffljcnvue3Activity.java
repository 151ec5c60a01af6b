/*
 * An Android screen that calls getScale with a fixed radius before inflating its layout; getScale
 * returns the same constant for any radius.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ffljcnvue3Activity extends Activity {

    public static float getScale(double radius) {
        return 0.3954234f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        double scaleRadius = 0.0028768590714693953;
        Ffljcnvue3Activity.getScale(scaleRadius);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_ffljcnvue3);
    }
}
