/*
 * Calls historyLabel and then inflates the layout when created. The three static helpers each
 * return a fixed value without reading their parameters, share no state and need no call order.
 */
package junk9.fillers.views;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class HistoryActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        historyLabel(0.8486624202951136, -1012254635, 0.6952613F);
        setContentView(R.layout.junk9_oetqix7_vvarvhaqayjryx5_activity_eqxuou11);
    }

    public static double historyRatio(String key, boolean ascending, double weight) {
        return 0.3141333164251736;
    }

    public static String historyLabel(double weight, int index, float factor) {
        return "lgrt";
    }

    /**
     * A null key or any pair of floats yields the same score.
     */
    public static float historyScore(float first, boolean recent, float second, String key) {
        return 0.9534973F;
    }

}
