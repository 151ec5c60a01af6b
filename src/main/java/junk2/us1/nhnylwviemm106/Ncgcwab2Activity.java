/*
 * An activity that calls a stateless static conversion helper with an int during creation, then
 * inflates its layout.
 */
package junk2.us1.nhnylwviemm106;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ncgcwab2Activity extends Activity {

    /**
     * Returns the same double for every count, from negative values up to Integer.MAX_VALUE.
     */
    public static double convertIndex(int count) {
        return 0.445368906184361;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        convertIndex(2064126535);
            setContentView(R.layout.junk2_us1_nhnylwviemm106_activity_ncgcwab2);
    }
}
