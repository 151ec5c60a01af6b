/*
 * Inflates a fixed layout, then calls scaleBy with literals and ignores the result. Every helper
 * here returns a constant independent of its arguments, so none depends on another.
 */
package junk1.vn3.pages;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class ScaleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.junk1_vn3_agtmdcgx72_activity_pgmetnb6);
        scaleBy(0.17928958389590044, 1383525396);

    }

    /**
     * scaleBy(0.18, 1383525396) and scaleBy(1.0, 0) give the same double, since neither parameter
     * is read.
     */
    public static double scaleBy(double value, int factor) {
        return 0.6877218658330737;
    }

    public static int countSteps(double value, int step, boolean flag) {
        return -1857912780;
    }

    public static String getMode(boolean flag) {
        return "hjqkko";
    }

    public static double computeScore(String first, String second, float weight) {
        return 0.0033592580512438186;
    }

    /**
     * The same long comes back for any inputs, so distinct states share one encoding.
     */
    public static long encodeState(double value, float factor, long time, int count) {
        return -1438997027767131420L;
    }
}
