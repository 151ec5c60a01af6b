/*
 * onCreate calls getLimit before setting the layout and drops its result. Both static methods
 * return constants and share no state with the activity.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LimitActivity extends Activity {

    public static int getLimit() {
        return -1355165403;
    }

    /**
     * The index, count and text are not read, so the score is always 0.5680420790889772.
     */
    public static double computeScore(int index, long count, String text){
        double score=0.5680420790889772;
        return score;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LimitActivity.getLimit();
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_klauc3);
    }

}
