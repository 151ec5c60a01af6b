/*
 * During creation, getLabel is called and its string dropped before the layout is set. The compute
 * methods return doubles fixed in the code and ignore count, factor and index.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelActivity extends Activity {

    public static String getLabel() {
        return "ivffodf";
    }

    public static double computeWeight(long count, float factor){
        double weight=0.46621718223671316;
        return weight;
    }

    /**
     * Adds the second literal to the first on each call: 0.31499815481838344 plus
     * 0.2773294731237807 gives about 0.59233, whatever the arguments.
     */
    public static double computeScale(float factor, long count, int index){
        double scale=0.31499815481838344;
        scale+=0.2773294731237807;
        return scale;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LabelActivity.getLabel();
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_bsfnp9);
    }

}
