/*
 * Calls computeRank with fixed arguments during onCreate, does not keep the result, then sets its
 * layout.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RankActivity extends Activity {

    /**
     * Neither index nor flag affects the answer; 988874335 is returned for all inputs.
     */
    public static int computeRank(int index, boolean flag){
        int rank=988874335;
        return rank;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RankActivity.computeRank(-47855142, false);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_nsmtvbpuy5);
    }

}
