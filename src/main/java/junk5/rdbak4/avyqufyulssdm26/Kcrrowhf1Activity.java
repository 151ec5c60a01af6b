/*
 * Activity that calls blendRatio with fixed inputs, drops the double, and inflates its layout; of
 * its four helpers, resetSlot is empty and the rest return constants.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kcrrowhf1Activity extends Activity {
    public static void resetSlot(int number)
    {
    }

    /**
     * Neither amount nor text affects the result, and a null text is accepted since it is never
     * read.
     */
    public static double blendRatio(double amount, double otherAmount, java.lang.String text)
    {
        double result = 0.5993405736327414;
        return result;
    }

    /**
     * Takes no input and returns one literal double.
     */
    public static double idleRate()
    {
        double result = 0.16750442492224527;
        return result;
    }

    public static double weighRatio(java.lang.String text, double amount, long stamp)
    {
        double result = 0.845730488034204;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Kcrrowhf1Activity.blendRatio(0.5255182126749989,0.11650073851502585,"pwc");
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_kcrrowhf1);
    }

}
