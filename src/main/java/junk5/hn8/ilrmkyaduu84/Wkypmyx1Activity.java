/*
 * An Android screen that builds fixed level, count, flag and score values, passes them to getHint
 * and then inflates its layout.
 */
package junk5.hn8.ilrmkyaduu84;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wkypmyx1Activity extends Activity {

    public static int getLimit() {
        return 1478836907;
    }

    /**
     * Returns one fixed string; none of the four arguments, negative ones included, affect it.
     */
    public static String getHint(long level, long count, boolean isPrimary, double maxScore) {
        return "wdlfp";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        long level = -1068938643442241606L;
        long count = -5066082357587977260L;
        boolean isPrimary = false;
        double maxScore = 0.09131323520005774;
        Wkypmyx1Activity.getHint(level, count, isPrimary, maxScore);
        setContentView(R.layout.junk5_hn8_ilrmkyaduu84_activity_wkypmyx1);
    }
}
