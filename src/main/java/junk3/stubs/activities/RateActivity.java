/*
 * Calls getRate during creation and drops the float, then sets the layout. reset has an empty
 * body, and computeAngle returns a constant.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RateActivity extends Activity {

    /**
     * The literal has more digits than a float holds, so it is rounded to float precision; text,
     * even null, plays no part.
     */
    public static float getRate(String text){
        float rate=0.9693956368380352F;
        return rate;
    }

    public static double computeAngle(double value, double limit, float factor){
        double angle=0.2673629172145118;
        return angle;
    }

    public static void reset(){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RateActivity.getRate("wmsysfo");
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_gcvyg8);
    }

}
