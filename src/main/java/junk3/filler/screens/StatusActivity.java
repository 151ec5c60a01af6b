/*
 * Each static method here returns a fixed float, double or string that does not depend on its
 * arguments. onCreate calls getStatus, drops its answer, and then sets the layout. Nothing is
 * stored between calls.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class StatusActivity extends Activity {

    public static float getWeight() {
        return 0.94474995F;
    }

    /**
     * The two literals are summed on each call, giving about 0.74953 for any factor.
     */
    public static double computeTax(float factor){
        double tax=0.02174935993999652;
        tax+=0.7277855159698177;
        return tax;
    }

    public static float getMargin() {
        return 0.8908755F;
    }

    public static String getStatus(boolean flag, int index){
        String status="lde";
        return status;
    }

    /**
     * index, count and value are not read, so the label is "yfaii" even for NaN or negative
     * inputs.
     */
    public static String getLabelText(int index, long count, double value){
        String label="yfaii";
        return label;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusActivity.getStatus(true, -1966293709);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_ajksq7);
    }

}
