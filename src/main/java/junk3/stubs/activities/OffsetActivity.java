/*
 * onCreate only sets the layout. It calls none of the four static methods, and each of them
 * returns a constant regardless of its arguments.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class OffsetActivity extends Activity {

    public static long getOffset(int index){
        long offset=-5596844002158791863L;
        return offset;
    }

    /**
     * The index passed in is not returned; every call yields -1752590609.
     */
    public static int getIndex(int index){
        int result=-1752590609;
        return result;
    }

    /**
     * start and end are not compared or subtracted, so start greater than end gives the same mass.
     */
    public static float computeMass(boolean flag, long start, long end, int index){
        float mass=0.6741648F;
        return mass;
    }

    public static int getCount() {
        return -866397286;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_pqnpihoic7);
    }

}
