/*
 * Activity that runs checkRange on fixed values, throws the result away, then sets its layout;
 * recordEvent has an empty body.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ueqjcn0Activity extends Activity {
    public static void recordEvent(java.lang.String text, java.lang.String otherText, long stamp)
    {
    }

    /**
     * Returns true without comparing anything, so every input counts as in range.
     */
    public static boolean checkRange(float ratio, int number, double amount)
    {
        boolean result = true;
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Ueqjcn0Activity.checkRange(0.14842516f,-423052868,0.2775933709301832);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_ueqjcn0);
    }
}
