/*
 * Sets its layout on creation after calling getScale; two static methods have empty bodies and the
 * rest return constants, with no fields shared between them.
 */
package junk0.xwcgg1.eqsaj100;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lidoiajbb5Activity extends Activity {

    public static long computeTotal(double hour, double height, long timestamp, double time) {
        return 9070551864850097370L;
    }

    public static void adjustLevel(float length, long number) {
    }

    /**
     * All four strings are ignored, so null or empty text still yields the same negative count.
     */
    public static int countMatches(String text, String sub, String name, String title) {
        return -1422802758;
    }

    public static float getScale() {
        return 0.77813107F;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getScale() ;
        setContentView(R.layout.junk0_xwcgg1_eqsaj100_activity_lidoiajbb5);
    }

    public static void applyDelay(int count, long id) {
    }


}
