/*
 * An Android screen that asks getTag for a tag with debug off and then sets its layout. getTag
 * yields the same string whether debug is true or false, and getTimeout returns a constant.
 */
package junk5.kajaf0.rpqwcysnpgsig51;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ahdidibe8Activity extends Activity {

    public static long getTimeout(long src, float opacity, boolean remove) {
        return -2584095521102867896L;
    }

    public static String getTag(boolean debug) {
        return "olts";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        boolean debug = false;
        Ahdidibe8Activity.getTag(debug);
        setContentView(R.layout.junk5_kajaf0_rpqwcysnpgsig51_activity_ahdidibe8);
    }
}
