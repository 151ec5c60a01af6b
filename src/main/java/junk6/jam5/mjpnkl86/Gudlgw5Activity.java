/*
 * Reads a fixed score through a static getter, drops it, then inflates its layout.
 */
package junk6.jam5.mjpnkl86;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gudlgw5Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScore();
        setContentView(R.layout.junk6_jam5_mjpnkl86_activity_gudlgw5);
    }

    public static float getScore() {
        return 0.09254938F;
    }

    /**
     * Count and text are ignored; the delta is constant.
     */
    public static float computeDelta(int count, String text) {
        return 0.7116853F;
    }
}
