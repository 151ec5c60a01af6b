/*
 * Activity whose onCreate calls one static helper before inflating its layout; the three helpers
 * return literals and ignore every argument, so they share no state and need no call order.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gpthicd7Activity extends Activity {
    /**
     * Both doubles are ignored; the result is the same literal whatever is passed.
     */
    public static double scaleValue(double amount, double otherAmount)
    {
        double result = 0.06240194882192207;
        return result;
    }

    public static java.lang.String placeholderText(java.lang.String text, int number, long stamp)
    {
        String result = "hiwbmbexwq";
        return result;
    }

    public static long identifierSeed(long stamp)
    {
        long result = -1994437041478726887l;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned double is discarded, so this call has no effect on the layout set next.
        Gpthicd7Activity.scaleValue(0.6562750495607245,0.8858408774222567);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_gpthicd7);
    }

}
