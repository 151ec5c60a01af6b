/*
 * An activity that inflates its layout first and then calls a static string comparison helper; its
 * four static helpers hold no state.
 */
package junk2.wt2.beowhmc87;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mjvraeeq3Activity extends Activity {

    public static void trigger(int count) {
    }
    public static String formatHeader(float factor, String text, int count) {
        return "fvrbdhcpg";
    }
    /**
     * Returns false for every pair, even two equal or null strings.
     */
    public static boolean matchesPair(String firstText, String secondText) {
        return false;
    }
    public static void emitSignal(long firstValue, long secondValue, double ratio, float factor) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the helper call; since the helper touches no views, the screen
        // looks the same either way.
        setContentView(R.layout.junk2_wt2_beowhmc87_activity_mjvraeeq3);
        matchesPair("srbb", "bjxjlvyo");
    }
}
