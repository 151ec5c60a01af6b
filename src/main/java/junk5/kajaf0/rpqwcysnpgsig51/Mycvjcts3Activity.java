/*
 * An Android screen that only restores state through the superclass and inflates its layout;
 * getTilt returns a constant and onCreate does not call it.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mycvjcts3Activity extends Activity {

    public static double getTilt() {
        return 0.6552107833581742;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_mycvjcts3);
    }
}
