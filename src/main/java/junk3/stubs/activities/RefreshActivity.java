/*
 * onCreate calls refresh, whose body is empty, and then sets the layout, so that call reloads
 * nothing. computeSpeed and isValid return constants for any inputs.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class RefreshActivity extends Activity {

    public static double computeSpeed(String text, long count){
        double speed=0.5051438318676083;
        return speed;
    }

    /**
     * Reports false for every combination of value, factor, count and scale.
     */
    public static boolean isValid(double value, float factor, long count, float scale){
        return false;
    }

    public static void refresh(){
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RefreshActivity.refresh();
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_qprwvb2);
    }

}
