/*
 * An activity that calls a stateless static accumulation helper with literal arguments in
 * onCreate, then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Obdbyrf9Activity extends Activity {

    /**
     * Nothing is summed; the same fixed long is returned for any count, ratio and value.
     */
    public static long accumulate(int count, double ratio, long value) {
        return 1452229240710866834L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        accumulate(-1165840633, 0.7661248365766867, 5681583185517808073L);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_obdbyrf9);
    }
}
