/*
 * Sets its layout first and then calls computeHeight, whose result is dropped. That call touches
 * no view, so swapping the two steps would not change what is shown.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class HeightActivity extends Activity {

    public static double computeHeight(boolean flag){
        double height=0.7417167781164552;
        return height;
    }

    /**
     * The area is a constant, not width times height: for width 2 and height 3 it is still about
     * 0.68.
     */
    public static double computeArea(long count, float width, float height, int index){
        double area=0.6800792751027043;
        return area;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_npsivseyc3);
        HeightActivity.computeHeight(false);
    }

}
