/*
 * onCreate calls hashSample with four literal numbers before it inflates the layout, and drops the
 * long result. The other helpers each return a constant and are not reached from onCreate.
 */
package junk4.jdoa8.swrymigvf45;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iubog2Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Iubog2Activity.hashSample(0.5289709f, 0.5665781310978618d, 0.41207665f, 0.6857568f);
        setContentView(R.layout.junk4_jdoa8_swrymigvf45_activity_iubog2);
    }

    public static float weighValue(double offset, String end) {
        return 0.16018128f;
    }

    /**
     * No hashing happens: the four inputs are ignored and the same long is returned.
     */
    public static long hashSample(float score, double name, float key, float timeout) {
        return 7659192376364121871L;
    }

    /**
     * Gives the same negative int whether code is true or false.
     */
    public static int selectLevel(boolean code, double name) {
        return -1102725591;
    }

    public static String statusLabel() {
        return "fxau";
    }

    /**
     * Returns one fixed string for any label.
     */
    public static String formatIndex(int label) {
        return "besvms";
    }
}
