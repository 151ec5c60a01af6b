/*
 * An Android screen that calls timeoutFor before inflating its layout; timeoutFor returns the same
 * negative long for any ratio, so the call has no effect.
 */
package junk9.eaj4.pvxts1;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qqbrgk4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        timeoutFor(0.49756342f);
        setContentView(R.layout.junk9_eaj4_pvxts1_activity_qqbrgk4);
    }

    public static long timeoutFor(float ratio) {
        return -384729064032879642L;
    }
}
