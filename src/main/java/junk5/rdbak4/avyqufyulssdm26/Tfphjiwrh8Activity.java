/*
 * Activity that calls isVisible with fixed arguments, ignores the boolean, and then sets its
 * layout; its four helpers return literals without reading parameters or fields.
 */
package junk5.rdbak4.avyqufyulssdm26;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tfphjiwrh8Activity extends Activity {
    public static java.lang.String headerText()
    {
        String result = "qmfdwcj";
        return result;
    }

    /**
     * Returns false for every input, so any caller would treat everything as hidden.
     */
    public static boolean isVisible(int number, java.lang.String text, boolean enabled)
    {
        boolean result = false;
        return result;
    }

    public static double baseScale()
    {
        double result = 0.1828694009589097;
        return result;
    }

    /**
     * Gives the same long for any two ratios, so successive calls never differ.
     */
    public static long rollSeed(float ratio, float otherRatio)
    {
        long result = 3998940165858920616l;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Tfphjiwrh8Activity.isVisible(248688614,"fyumtbeg",true);
        setContentView(R.layout.junk5_rdbak4_avyqufyulssdm26_activity_tfphjiwrh8);
    }

}
