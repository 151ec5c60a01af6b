/*
 * An Android screen that inflates its layout and then passes a fixed value and noise to update.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ytpvc2Activity extends Activity {

    public static boolean isSelected(double base, float component, String marker) {
        return false;
    }

    /**
     * Returns a constant for any size, zero or negative included.
     */
    public static long getBaseValue(int size) {
        return -5046483274687289344L;
    }

    public static int getBucket(boolean reverse) {
        return -952564845;
    }

    /**
     * The body is empty, so no field or view changes and the call in onCreate has no visible
     * effect.
     */
    public static void update(long value, double noise) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_ytpvc2);

    long value = -2810102096587375314L;
        double noise = 0.7440528432929008;
        Ytpvc2Activity.update(value, noise);
        
    }
}
