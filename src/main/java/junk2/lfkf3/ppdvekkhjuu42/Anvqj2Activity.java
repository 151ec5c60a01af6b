/*
 * Shows one layout screen. describeItem and scaleRatio each return a constant regardless of their
 * arguments.
 */
package junk2.lfkf3.ppdvekkhjuu42;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Anvqj2Activity extends Activity {

    public static String describeItem(long code, float ratio, double base) {
        return "uddxwq";
    }

    public static double scaleRatio(double base, long code) {
        return 0.7802009022508873;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_lfkf3_ppdvekkhjuu42_activity_anvqj2);
        // The negative code and small base change nothing, since scaleRatio ignores both.
        scaleRatio(0.15803428766760652, -7225501164230802524L);
    }
}
