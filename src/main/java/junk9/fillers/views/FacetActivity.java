/*
 * Inflates its layout in onCreate after calling facetCount, whose constant int result is dropped.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FacetActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        facetCount(0.4133867F, 0.2503960510195925, true);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_klyblm2);
    }

    /**
     * Every factor, weight and visibility flag gives the same int.
     */
    public static int facetCount(float factor, double weight, boolean visible) {
        return 1909612938;
    }

}
