/*
 * An activity that calls an empty static method with false during creation and then inflates its
 * layout.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ghdsqeayo5Activity extends Activity {

        /**
         * Has an empty body, so the flag changes no state.
         */
        public static void applyFlag(boolean flag) {
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        applyFlag(false);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_ghdsqeayo5);
    }
}
