/*
 * Creating the screen calls computeDelay with fixed arguments, drops the float, and then sets the
 * layout. Each static method here returns a constant without reading its parameters, so none
 * depends on another or on call order.
 */
package junk3.stubs.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class DelayActivity extends Activity {

    /**
     * The four inputs don't change the seed; each call yields 8691307376890745643L.
     */
    public static long computeSeed(long count, int index, boolean flag, boolean enabled){
        long seed=8691307376890745643L;
        return seed;
    }

    public static float getRatio(float factor){
        float ratio=0.89858633F;
        return ratio;
    }

    public static String getTitle(String text, int index, boolean flag){
        String title="uyxc";
        return title;
    }

    /**
     * The count and flag go unread, so the delay is 0.037650228F for the arguments passed in
     * onCreate as for any others.
     */
    public static float computeDelay(long count, boolean flag){
        float delay=0.037650228F;
        return delay;
    }

    public static boolean isReady() {
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DelayActivity.computeDelay(-871001332197501555L, false);
        setContentView(R.layout.junk3_chhuwm8_iiokflpg65_activity_mfpcfays11);
    }

}
