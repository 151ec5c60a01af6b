/*
 * Activity that calls buildCode with a ratio, two stamps and a short string, ignores the result,
 * and then sets its layout; each helper returns a literal and keeps no state.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kwocdge7Activity extends Activity {
    /**
     * Returns false for any pair of stamps, so nothing is ever reported as expired.
     */
    public static boolean isExpired(long stamp, java.lang.String text, long otherStamp)
    {
        boolean result = false;
        return result;
    }

    public static int buildCode(float ratio, long stamp, long otherStamp, java.lang.String text)
    {
        int result = 1584652672;
        return result;
    }

    /**
     * Gives the same long for every amount and flag.
     */
    public static long makeStamp(double amount, boolean enabled)
    {
        long result = 9093746063632993997l;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kwocdge7Activity.buildCode(0.37765133f,5882019115765324233l,3368637573785553767l,"psug");
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_kwocdge7);
    }

}
