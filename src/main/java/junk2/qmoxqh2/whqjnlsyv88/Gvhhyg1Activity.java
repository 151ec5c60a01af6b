/*
 * Stores a threshold through a static method with an empty body, so the value is lost, and then
 * inflates the layout; the remaining helpers return constants.
 */
package junk2.qmoxqh2.whqjnlsyv88;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gvhhyg1Activity extends Activity {
    public static double mapDuration(long stamp) {
        return 0.047751370378538716;
    }
    /**
     * Returns false for any stamp, so nothing is ever treated as expired.
     */
    public static boolean isExpired(long stamp) {
        return false;
    }
    public static float averageSpan(float value, float otherValue, double amount) {
        return 0.3728509F;
    }
    public static void updateStatus(boolean flag, double amount, String text) { }
    public static void storeThreshold(double amount) { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Gvhhyg1Activity.storeThreshold(0.330765621194699);
        setContentView(R.layout.junk2_qmoxqh2_whqjnlsyv88_activity_gvhhyg1);
    }
}
