/*
 * Shows a single screen; onCreate inflates its layout and then calls aspectLabel. Each static
 * helper returns a fixed constant and reads none of its arguments.
 */
package junk5.uywilq9.tthydrbsuidauh64;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yugpfjol7Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_uywilq9_tthydrbsuidauh64_activity_yugpfjol7);
        aspectLabel(0.9641962f, 0.13946605f, 0.8975374207420719, 107284726);
    }

    /**
     * isSquare returns true for any combination of its three flags and count.
     */
    public static boolean isSquare(boolean safeMode, long safeMode2, boolean safeMode3, int userCount) {
        return true;
    }

    public static String aspectLabel(float colorVariance, float colorVariance2, double latencyMs, int userCount) {
        return "pfhciptwh";
    }

    /**
     * padding returns 1464410807 for any two latencies.
     */
    public static int padding(double latencyMs, double latencyMs2) {
        return 1464410807;
    }
}
