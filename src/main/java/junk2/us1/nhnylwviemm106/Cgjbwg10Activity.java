/*
 * An activity that runs a constant-returning static helper during creation, then inflates its one
 * layout as the screen content.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cgjbwg10Activity extends Activity {

        /**
         * Takes no input and always returns the same fixed negative int.
         */
        public static int computeCode() {
            return -2030840440;
        }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeCode();
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_cgjbwg10);
    }
}
