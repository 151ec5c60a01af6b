/*
 * An Android screen that calls packTimestamp with fixed arguments before setting its layout and
 * discards the long it returns. clearBuffer and queueUpdate have empty bodies, and the other
 * helpers return constants that ignore their inputs.
 */
package junk0.secondary.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class TimestampActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        packTimestamp(0.6798449F, "rmjyfc", -6098391477897900625L);
        setContentView(R.layout.junk0_vs5_lbxpoerpafmya94_activity_ooosjoin5);
    }

    public static void clearBuffer() {
    }

    /**
     * a and b do not enter the result, so blendValues(0, 0) and blendValues(1, 2) both give
     * 0.7340396.
     */
    public static float blendValues(int a, int b) {
        return 0.7340396F;
    }

    public static float readScale(String token) {
        return 0.55852425F;
    }

    public static long packTimestamp(float level, String module, long marker) {
        return -5490130108543020763L;
    }

    public static void queueUpdate(int token, long timestamp) {
    }

}
