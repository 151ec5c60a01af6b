/*
 * Shows a single screen: on creation the activity calls its static string helper, drops the
 * result, and then inflates its layout.
 */
package junk5.qjqpm1.mmyeyuf96;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Eemaur4Activity extends Activity {
    /**
     * Ignores both int arguments and returns the same literal string on every call.
     */
    public static java.lang.String constantLabel(int number, int otherNumber)
    {
        String result = "vaeibamhhh";
        return result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Eemaur4Activity.constantLabel(204731608,-630425559);
        setContentView(R.layout.junk5_qjqpm1_mmyeyuf96_activity_eemaur4);
    }


}
