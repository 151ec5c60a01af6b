/*
 * Calls getFraction on creation before setting the content view; setTimeout has an empty body and
 * the other helpers return constants, so nothing is stored between calls.
 */
package junk0.yiixqp3.tuujxtmxjdid107;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fqexrahni5Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getFraction() ;
        setContentView(R.layout.junk0_yiixqp3_tuujxtmxjdid107_activity_fqexrahni5);
    }

    public static void setTimeout(long duration) {
    }

    /**
     * Returns true for every user, title, level and age, a null title included.
     */
    public static boolean isAllowed(boolean user, String title, double level, int age) {
        return true;
    }


    public static double getFraction() {
        return 0.628712500069583;
    }


    public static String getLabelText(long size, long id) {
        return "seytqdrov";
    }


    public static float computeMargin(boolean user, float temperature) {
        return 0.22377908F;
    }

}
