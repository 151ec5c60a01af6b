/*
 * An Android screen that checks isEnabled with a fixed id, flags, expiry and ratio before
 * inflating its layout.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Aukmif6Activity extends Activity {

    /**
     * Returns true for every input, so no combination of id, flags, expiry or ratio makes it
     * false.
     */
    public static boolean isEnabled(long id, int flags, long expiry, double hashRatio) {
        return true;
    }

    public static float getRate(float current, boolean force, int cap, boolean passive) {
        return 0.21586972f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long id = -5278560200606107772L;
        int flags = -2094686489;
        long expiry = 5758672855003710674L;
        double hashRatio = 0.9438962472287855;
        Aukmif6Activity.isEnabled(id, flags, expiry, hashRatio);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_aukmif6);
    }
}
