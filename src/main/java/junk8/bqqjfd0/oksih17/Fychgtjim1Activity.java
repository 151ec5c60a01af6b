/*
 * An Android activity that evaluates a static predicate fixed at true, discards the value, then
 * sets its layout. Nothing else runs in onCreate.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fychgtjim1Activity extends Activity {

    public static boolean isActive() {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isActive();
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_fychgtjim1);
    }

}
