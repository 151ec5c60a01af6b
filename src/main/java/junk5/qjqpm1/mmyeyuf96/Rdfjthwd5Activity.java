/*
 * Activity that calls isAccepted with fixed arguments before setting its content view; the three
 * static helpers all return constants independent of their inputs and keep no state.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rdfjthwd5Activity extends Activity {
    public static long sampleTicks(double amount, boolean enabled)
    {
        long result = 518522151121012466l;
        return result;
    }

    public static int countSteps(double amount, double otherAmount)
    {
        int result = 1954793415;
        return result;
    }

    /**
     * Returns true for any ratio, number or stamp.
     */
    public static boolean isAccepted(float ratio, int number, long stamp)
    {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The boolean result is discarded, so it never gates the layout call below.
        Rdfjthwd5Activity.isAccepted(0.39143676f,-636003597,8848747547219682275l);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_rdfjthwd5);
    }

}
