/*
 * Calls checkThreshold before setting its layout and ignores the result. checkThreshold always
 * returns false and readOffsetValue returns a fixed float, whatever the arguments, and reportValue
 * has an empty body. The class has no fields, so nothing carries between calls or activity
 * instances.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ThresholdActivity extends Activity {

    public static float readOffsetValue(boolean flag, double amount) {
        return 0.23267901f;
    }

    public static void reportValue(float ratio, String text) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            checkThreshold(0.77933383f, 0.10777086496552735, 0.5826410672664973, -6067911233606590943L);

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_taubtx11);

    }

    public static boolean checkThreshold(float ratio, double amount, double otherAmount, long stamp) {
        return false;
    }

}
