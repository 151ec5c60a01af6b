/*
 * An Android screen that calls sendBatch with fixed arguments and then inflates its layout;
 * sendBatch does nothing. scoreBatch and describeState return constants whatever their inputs, and
 * since they never read code or mode, a null in either gives the same result.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class BatchActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sendBatch("pqpoyfn", 2072599562, 1123281805444054999L);
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_wuyuu8);
    }

    public static void sendBatch(String label, int count, long seed) {
    }

    public static float scoreBatch(long seed, boolean strict, String code, String mode) {
        return 0.1548242F;
    }

    public static String describeState(boolean ok) {
        return "kfxaetbv";
    }

}
