/*
 * Calls formatLabel with fixed arguments before inflating the layout and ignores the returned
 * string. The static helpers keep no state and ignore their parameters: countItems, readRatio and
 * isReady return constants, and both string builders return fixed strings, so null or extreme
 * inputs change nothing.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class LabelActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            formatLabel(0.5957136f, 0.505828269737881, 4416603234972436921L, -1362358341);

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_efddth5);

    }

    public static int countItems() {
        return 445045935;
    }

    public static String formatLabel(float ratio, double amount, long stamp, int count) {
        return "dustwby";
    }

    public static String describeMode(float ratio, boolean flag, boolean otherFlag, long stamp) {
        return "xabpgx";
    }

    public static float readRatio(boolean flag) {
        return 0.55210716f;
    }

    public static boolean isReady() {
        return true;
    }

}
