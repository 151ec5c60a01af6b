/*
 * An Android activity that calls a static helper, discards the constant long it returns and then
 * sets its layout. The other helpers likewise return fixed values.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Myipw5Activity extends Activity {

    /**
     * Returns false whether the flag is true or false.
     */
    public static boolean isVisible(boolean flag) {
        return false;
    }

    public static long duration(double time, float scale, String name) {
        return -5280461113432664894L;
    }

    public static float opacity() {
        return 0.8841709f;
    }

    /**
     * Neither the index nor the scale is read, so the stamp is one fixed negative long.
     */
    public static long stamp(int index, float scale) {
        return -9065544327548856791L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        duration(0.2048479035356101d,0.39404333f,"bfdy");
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_myipw5);
    }

}
