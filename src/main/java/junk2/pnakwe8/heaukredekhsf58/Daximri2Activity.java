/*
 * Calls a static deadline getter and ignores its result before setting the layout; all five static
 * helpers return constants and none reads its parameters.
 */
package junk2.pnakwe8.heaukredekhsf58;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Daximri2Activity extends Activity {
    public static long baseStamp() {
        return 2093791391533648463L;
    }
    public static long offsetMillis(float value, int number) {
        return -8964843053028743228L;
    }
    public static double ratioFor(double amount, int number, double otherAmount) {
        return 0.5146890973398347;
    }
    public static int calcChecksum(String text, String otherText, float value) {
        return -810452664;
    }
    /**
     * Returns the same positive long on each call; nothing here compares it to the current time.
     */
    public static long fetchDeadline() {
        return 2485043490643869295L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Daximri2Activity.fetchDeadline();
        setContentView(R.layout.junk2_pnakwe8_heaukredekhsf58_activity_daximri2);
    }
}
