/*
 * Displays one screen from a fixed layout, and onCreate first calls a static check with four
 * literal numbers, then inflates the layout. Each static method returns a constant that does not
 * depend on its arguments.
 */
package junk6.tg2.iheetldjvs108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xnplvf4Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isReady(1104751765, -1583743963, -1133441612, -6712336168219311172L);
        setContentView(R.layout.junk6_tg2_iheetldjvs108_activity_xnplvf4);
    }
    public static long getDelay(long value, int number) { return 6097946983060644925L; }
    public static double getFactor(String text, boolean flag, float fraction) { return 0.1530760230451459; }
    /**
     * Returns false for any arguments.
     */
    public static boolean isReady(int number, int secondNumber, int thirdNumber, long value) { return false; }
}
