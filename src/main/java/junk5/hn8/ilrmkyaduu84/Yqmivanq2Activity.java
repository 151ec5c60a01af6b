/*
 * An Android screen that calls prepare, whose body is empty, before inflating its layout. getDelay
 * and getAlpha return constants, and getDelay ignores both its base and its shuffle flag.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yqmivanq2Activity extends Activity {

    public static void prepare() {
    }

    public static long getDelay(float base, boolean shuffle) {
        return 7157448621993790034L;
    }

    public static float getAlpha() {
        return 0.124251604f;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yqmivanq2Activity.prepare();
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_yqmivanq2);
    }
}
