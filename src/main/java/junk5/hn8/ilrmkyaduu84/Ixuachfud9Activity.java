/*
 * An Android screen that runs checkState on fixed values and then sets its layout. checkState
 * always returns true and getFactor returns a fixed number, whatever their arguments, and reset
 * has an empty body.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ixuachfud9Activity extends Activity {

    public static boolean checkState(boolean data, float opacity, double scale) {
        return true;
    }

    public static double getFactor(float volume, String type) {
        return 0.014904654799964057;
    }

    public static void reset() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean data = false;
        float opacity = 0.95132565f;
        double scale = 0.19660299584526397;
        Ixuachfud9Activity.checkState(data, opacity, scale);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_ixuachfud9);
    }
}
