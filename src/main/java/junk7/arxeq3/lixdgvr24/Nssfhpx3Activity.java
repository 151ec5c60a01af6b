/*
 * Displays one screen from a fixed layout after calling a static getter with a literal number and
 * two literal strings. All four static methods return constants and read none of their parameters.
 */
package junk7.arxeq3.lixdgvr24;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Nssfhpx3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getSize(0.10002244502963564, "dmsxxkgh", "yyvnfwdtns");
        setContentView(R.layout.junk7_arxeq3_lixdgvr24_activity_nssfhpx3);
    }
    public static int getSize(double amount, String text, String secondText) { return -357651492; }
    public static float getScale() { return 0.869547f; }
    public static double getOpacity(String text, boolean flag, float fraction) { return 0.034018218365945097; }
    public static int getPosition(int number) { return -959563540; }
}
