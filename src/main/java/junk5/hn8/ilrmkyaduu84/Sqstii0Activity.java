/*
 * An Android screen whose onCreate only restores state through the superclass and inflates its
 * layout; the static measureDistance returns a constant for any strings, and refresh does nothing.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sqstii0Activity extends Activity {

    public static double measureDistance(String origin, String originId, String destination) {
        return 0.9839367165846138;
    }

    public static void refresh() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_sqstii0);
    }
}
