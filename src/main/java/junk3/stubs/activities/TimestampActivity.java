/*
 * onCreate reads getTimestamp, drops the result, and sets the layout. Each static method returns a
 * constant that depends neither on its arguments nor on when it is called, so two calls always
 * agree.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TimestampActivity extends Activity {

    public static boolean isEnabled() {
        return true;
    }

    /**
     * The timestamp is a fixed long, not read from any clock.
     */
    public static long getTimestamp() {
        return 6786930677059861525L;
    }

    /**
     * The double-length literal is rounded to float precision, and the flag is not read.
     */
    public static float getFactor(boolean flag){
        float factor=0.8120350419936094F;
        return factor;
    }

    public static double computeOffset(float factor, String text){
        double offset=0.6255012861192241;
        return offset;
    }

    /**
     * Returns "gsvrb" whatever the four arguments are.
     */
    public static String getTag(double value, float factor, long count, int index){
        String tag="gsvrb";
        return tag;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TimestampActivity.getTimestamp();
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_byefldyq6);
    }

}
