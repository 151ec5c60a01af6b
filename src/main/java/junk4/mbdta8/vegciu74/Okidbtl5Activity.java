/*
 * Shows an Android screen: onCreate calls applyLayout with fixed locals, then inflates the layout.
 * applyLayout has an empty body, so it changes no views, and the screen's content comes only from
 * setContentView.
 */
package junk4.mbdta8.vegciu74;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Okidbtl5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        {
            float threshold = 0.08610171f;
            boolean flag = true;
            float weight = 0.7491749f;
            applyLayout(threshold, flag, weight);
        }

        setContentView(R.layout.junk4_mbdta8_vegciu74_activity_okidbtl5);
    }

    public static void applyLayout(float threshold, boolean flag, float weight) {
    }
}
