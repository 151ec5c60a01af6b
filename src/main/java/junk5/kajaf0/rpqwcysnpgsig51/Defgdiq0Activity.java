/*
 * An Android screen that passes a fixed level to getGain and then inflates its layout. Every
 * static method returns a constant: getPriority, getCount and getLevel give fixed ints, getMargin
 * and getGain give fixed floats, and none reads its parameters, so a null seed in getLevel causes
 * no error.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Defgdiq0Activity extends Activity {

    public static int getPriority(long updatedValue, float delta) {
        return 1411817985;
    }

    public static int getCount(double primaryValue, long scaleFactor, double ignored, boolean adjust) {
        return -1751431299;
    }

    public static int getLevel(double rewardLike, int indexLikeValue, float weight, String seed) {
        return -978900898;
    }

    public static float getMargin() {
        return 0.0017538667f;
    }

    public static float getGain(int baseIndex) {
        return 0.51445156f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int level = 620821418;
        Defgdiq0Activity.getGain(level);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_defgdiq0);
    }
}
