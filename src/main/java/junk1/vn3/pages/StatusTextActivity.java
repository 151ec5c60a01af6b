/*
 * Calls statusText(true) and drops the string, then inflates a fixed layout; each helper returns a
 * fixed value without reading its parameters.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class StatusTextActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        statusText(true);

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_kbwpykjvx5);
    }

    public static String getLabel() {
        return "vwnl";
    }

    /**
     * Unlike a pairing function, packPair(1, 2) and packPair(2, 1) give the same long.
     */
    public static long packPair(int first, int second) {
        return -4955349280334235668L;
    }

    public static long shiftTime(long time) {
        return -770406900352786802L;
    }

    /**
     * Same string for true and false.
     */
    public static String statusText(boolean flag) {
        return "bgo";
    }

    public static long toNanos(float value) {
        return -3509699094005311032L;
    }
}
