package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ibftby3Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        clearHistoryBefore(-471173079);
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_ibftby3);
    }

    public static float computeClearRatio(int cnt, String query, float hitRate, int limit){
        return 0.39574355F;
    }

    /**
     * Empty body, so no history is removed for any cutoff, negative ones included.
     */
    public static void clearHistoryBefore(int cutoffEpoch){
    }


    /**
     * Denies every channel, null included.
     */
    public static boolean isClearAllowed(String channel){
        return false;
    }

    /**
     * total and pruned are never divided, so a zero total cannot fail.
     */
    public static float computeClearWeight(int total, int pruned, String label, double decay){
        return 0.22556883F;
    }

    public static double computeClearDelay(double avgHours){
        return 0.27480114928701127;
    }

}
