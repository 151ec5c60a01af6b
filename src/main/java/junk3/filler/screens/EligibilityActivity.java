/*
 * Shows one fixed layout when the screen is created, after first calling isEligible, whose boolean
 * answer onCreate does not keep.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class EligibilityActivity extends Activity {

    /**
     * Returns false for every combination of arguments, so no caller can get true from it.
     */
    public static boolean isEligible(long first, int index, long second, float factor){
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EligibilityActivity.isEligible(2885198517755807447L, -1475073161, -1495666302716715712L, 0.8512772F);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_wjbothsj4);
    }

}
