/*
 * Sets one layout on creation; computeFraction is not called here.
 */
package junk3.filler.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class FractionActivity extends Activity {

    /**
     * Any count, zero or negative included, yields 0.6274076F, because the parameter is never
     * read.
     */
    public static float computeFraction(long count){
        float fraction=0.6274076F;
        return fraction;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_hnh9_nfwhfrir15_activity_yfxcpxy6);
    }

}
