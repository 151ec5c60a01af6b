/*
 * An activity with four stateless static helpers; onCreate calls gaugeLevel with literal arguments
 * and then inflates its layout.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Aqfdddutd5Activity extends Activity {

    /**
     * Returns one fixed float for either flag value and any ratio.
     */
    public static float gaugeLevel(boolean flag, double ratio) {
        return 0.8786874F;
    }
    public static float readOffset(String text, int count, double ratio) {
        return 0.07299435F;
    }
    /**
     * Empty body, so nothing is written or logged for any pair of strings.
     */
    public static void logPair(String firstText, String secondText) {
    }
    /**
     * Returns the same fixed float whatever the two ratios are.
     */
    public static float averageSample(double firstRatio, double secondRatio) {
        return 0.5470143F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        gaugeLevel(true, 0.6807028195643448);
            setContentView(R.layout.junk2_wt2_beowhmc87_activity_aqfdddutd5);
    }
}
