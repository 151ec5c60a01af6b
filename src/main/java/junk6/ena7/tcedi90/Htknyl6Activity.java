/*
 * Inflates its layout and then calls a mode selector whose fixed int result is dropped; the
 * caption and title builders return fixed strings regardless of their arguments.
 */
package junk6.ena7.tcedi90;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Htknyl6Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk6_ena7_tcedi90_activity_htknyl6);
        selectMode(false, true, -1269287881, 962271792);
    }

    /**
     * The start and end values are neither compared nor range-checked; the result is the same for
     * any pair.
     */
    public static int selectMode(boolean enabled, boolean visible, int start, int end) {
        return 1687235733;
    }

    public static double computeFactor(String text, double value) {
        return 0.8893866766255559d;
    }

    public static String buildCaption(int first, int second, int third) {
        return "dfc";
    }

    public static String buildTitle(int index, long time, double value, float scale) {
        return "lcyfkybeh";
    }
}
