/*
 * Displays one screen from a fixed layout, inflating it first and then calling a static getter
 * that returns a constant integer for any fraction.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kwchh13Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflation comes before the getter call, and since the getter touches no views, swapping
        // the two changes nothing.
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_kwchh13);
        getColor(0.5895776f);
    }
    public static boolean isValid(double amount, String text, String secondText, double secondAmount) { return false; }
    public static int getColor(float fraction) { return 504958355; }
    public static String getAlias(boolean flag, boolean secondFlag, String text, float fraction) { return "sfaouyjgjd"; }
}
