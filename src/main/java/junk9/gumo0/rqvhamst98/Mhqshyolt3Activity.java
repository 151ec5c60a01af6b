/*
 * An Android screen that calls isStale and then inflates its layout. isStale returns true for any
 * score and code, ratioFor returns a fixed float, and recordEntry has an empty body, so nothing is
 * stored.
 */
package junk9.gumo0.rqvhamst98;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mhqshyolt3Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isStale(-7607662028133858691L, 0.35887838243137793d);
        setContentView(R.layout.junk9_gumo0_rqvhamst98_activity_mhqshyolt3);
    }

    public static float ratioFor(long alpha, String id) {
        return 0.36096346f;
    }

    public static void recordEntry(String source, long rate) {
    }

    public static boolean isStale(long score, double code) {
        return true;
    }
}
