/*
 * Activity that calls isReady, which gives true, and then shows its layout.
 */
package junk5.vbo9.umuvudookay67;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Obrbbvgcs5Activity extends Activity {

    public static boolean isReady() {
        return true;
    }
    @Override public void onCreate(Bundle b) {
        super.onCreate(b);
        // The boolean is not tested, so it cannot change what follows.
        isReady();
        setContentView(R.layout.junk5_vbo9_umuvudookay67_activity_obrbbvgcs5);
    }
}
