/*
 * Activity that calls resolveCode with literal arguments, drops the int, and inflates its layout.
 * The three helpers each return one constant and do not read their parameters or any field.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yukgynhy6Activity extends Activity {
    public static double baseRate()
    {
        double result = 0.27617136880581683;
        return result;
    }

    /**
     * Returns the same long whatever number, stamp, text or amount is given.
     */
    public static long mixSeed(int number, long stamp, java.lang.String text, double amount)
    {
        long result = -4163943376692243453l;
        return result;
    }

    public static int resolveCode(java.lang.String text, int number, boolean enabled)
    {
        int result = -137483542;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The returned code is discarded; the layout set next does not depend on it.
        Yukgynhy6Activity.resolveCode("nxvyj",-242191140,false);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_yukgynhy6);
    }

}
