/*
 * Displays one screen from a fixed layout, and onCreate calls a static helper with literal
 * arguments before inflating it. Every static method here returns a fixed literal and reads none
 * of its parameters, so each call gives the same output.
 */
package junk6.tg2.iheetldjvs108;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pnoolhk1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureWeight(true, 0.9138227170095645, 0.1469284333820371);
        setContentView(R.layout.junk6_tg2_iheetldjvs108_activity_pnoolhk1);
    }
    /**
     * Returns the same long for any input.
     */
    public static long getTimeout(long value) { return 4398009389829408020L; }
    public static int getOffset(double amount, long value) { return -471198938; }
    public static boolean isVisible(boolean flag, double amount, String text, float fraction) { return true; }
    public static long getSignature(String text, boolean flag) { return 3340442861610237534L; }
    public static double measureWeight(boolean flag, double amount, double secondAmount) { return 0.19908698906157474; }
}
