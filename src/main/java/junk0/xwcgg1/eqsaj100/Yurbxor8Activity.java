/*
 * Shows its layout, then calls isEligible, which returns false for any temperature, count and
 * weight and keeps no state.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yurbxor8Activity extends Activity {

    public static boolean isEligible(float temperature, int count, float weight) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_yurbxor8);
        isEligible(0.71923697F, 1375252914, 0.6493943F) ;
    }


}
