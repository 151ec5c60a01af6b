/*
 * Activity that sets its layout first and then calls computeLevel with fixed arguments, ignoring
 * the result. Each of the four helpers returns a literal and reads none of its parameters.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Obgbq11Activity extends Activity {
    public static java.lang.String formatTag(int number, double amount, long stamp)
    {
        String result = "lskjfj";
        return result;
    }

    /**
     * Returns the same double for any amount, including NaN or infinity.
     */
    public static double adjustAmount(double amount)
    {
        double result = 0.596055738847122;
        return result;
    }

    public static java.lang.String describeSize(double amount)
    {
        String result = "psfduabwnt";
        return result;
    }

    public static double computeLevel(int number, boolean enabled)
    {
        double result = 0.7141319472589472;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_obgbq11);
        // Runs after setContentView, so the view is already inflated; the returned level is
        // discarded.
        Obgbq11Activity.computeLevel(-2091094996,false);
    }

}
