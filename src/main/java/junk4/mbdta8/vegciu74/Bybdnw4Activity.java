/*
 * Shows an Android screen: onCreate inflates the layout, then calls computeSessionId with a fixed
 * label and seed. computeSessionId returns the same long for any label or seed, null label
 * included.
 */
package junk4.mbdta8.vegciu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bybdnw4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk4_mbdta8_vegciu74_activity_bybdnw4);
        {
            String label = "kebp";
            long seed = -5351891121459041482L;
            computeSessionId(label, seed);
        }

    }

    public static long computeSessionId(String label, long seed) {
        return 3456105271273757092L;
    }
}
