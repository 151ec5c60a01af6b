/*
 * Activity that calls the empty pulseLevel method and then sets its layout; codeValue returns a
 * fixed int.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yquuflr2Activity extends Activity {
    /**
     * Does nothing with amount and returns immediately.
     */
    public static void pulseLevel(double amount)
    {
    }

    /**
     * Any string, null included, yields the same int.
     */
    public static int codeValue(java.lang.String text)
    {
        int result = -12957396;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Yquuflr2Activity.pulseLevel(0.7880518420470847);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_yquuflr2);
    }

}
