/*
 * An Android screen that only inflates its layout; titleOf returns one fixed string for either
 * flag value and ratioOf one fixed float for any two doubles.
 */
package junk9.dvofj0.ksjtisoyquct101;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wnnbmosjd7Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk9_dvofj0_ksjtisoyquct101_activity_wnnbmosjd7);
    }

    public static String titleOf(boolean alpha) {
        return "rwd";
    }

    public static float ratioOf(double scale, double label) {
        return 0.59036624f;
    }
}
