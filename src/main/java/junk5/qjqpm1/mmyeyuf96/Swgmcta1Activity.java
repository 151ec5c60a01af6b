/*
 * Activity that calls selectStamp, ignores the long it returns, and inflates its layout; the
 * remaining helpers either return a literal or do nothing.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Swgmcta1Activity extends Activity {
    public static long selectStamp(boolean enabled)
    {
        long result = -2182301192863074746l;
        return result;
    }
    /**
     * Has an empty body, so calling it changes no state and returns at once.
     */
    public static void applyOffset(double amount, int number)
    {
    }

    public static int defaultCount()
    {
        int result = -418758406;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Swgmcta1Activity.selectStamp(false);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_swgmcta1);
    }
}
