/*
 * Calls isActive before setting its layout and discards the result. The static helpers share no
 * state and ignore their parameters: checkAccess and isActive always return true, isLimited always
 * returns false, and readRate and computeTotal return fixed numbers, even for null text.
 */
package junk9.filler.activities;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class StatusActivity extends Activity {

    public static boolean checkAccess(boolean flag, String text) {
        return true;
    }

    public static double readRate(int count, String text) {
        return 0.1615569177591617;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
            isActive();

            setContentView(R.layout.junk9_iscb5_akhxpbbgwyrmhd75_activity_sawuqgh4);

    }

    public static boolean isActive() {
        return true;
    }

    public static int computeTotal(int count, String text, boolean flag, long stamp) {
        return -483382613;
    }

    public static boolean isLimited(double amount) {
        return false;
    }

}
