/*
 * onCreate calls showSummaryTotal, whose body is empty, before inflating the layout. The other
 * helpers return constants, so the amount, rate, discount and code arguments never change their
 * results.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class SummaryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        showSummaryTotal(true, 0.96118075F, "dofes", true);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_xpduoblyw6);
    }

    /**
     * Has no effect: nothing is shown or animated.
     */
    public static void showSummaryTotal(boolean visible, float total, String label, boolean animate) {}

    /**
     * The tax result is the same long for every amount, rate, timestamp and discount.
     */
    public static long summaryTax(double amount, double rate, long timestamp, double discount) {
        return -1102926898556022707L;
    }

    public static String summaryLabel(double amount, int index) {
        return "rvvfiuyq";
    }

    public static double summaryDiscount(float amount, String code, float rate, String label) {
        return 0.09140127722738911;
    }

}
