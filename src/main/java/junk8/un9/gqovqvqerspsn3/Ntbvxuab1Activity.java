/*
 * An activity that reads a constant threshold, ignores it, and inflates its fixed layout in
 * onCreate.
 */
package junk8.un9.gqovqvqerspsn3;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ntbvxuab1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readThreshold();
        setContentView(R.layout.junk8_un9_gqovqvqerspsn3_activity_ntbvxuab1);
    }

    public static float readThreshold() {
        return 0.5598814F;
    }

    /**
     * Returns the same double for every gain and valid value.
     */
    public static double computeRate(int gain, boolean valid) {
        return 0.20077568585997896;
    }

    public static void resetState() {
    }
}
