/*
 * An Android screen that calls getSpan with a fixed key, base value and offset, then inflates its
 * layout.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fohffxxvd5Activity extends Activity {

    /**
     * Returns a fixed negative value without reading key, baseValue or offset.
     */
    public static long getSpan(String key, double baseValue, long offset) {
        return -5881801511244280922L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String key = "nhlt";
        double baseValue = 0.8897755875633758;
        long offset = -1198647140555555970L;
        Fohffxxvd5Activity.getSpan(key, baseValue, offset);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_fohffxxvd5);
    }
}
