package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Oxlim2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_oxlim2);
        prunePastEntries(-1302873298, 0.48547268F, 0.902554592736856, false);
    }

    /**
     * Empty body, so nothing is pruned whether dryRun is true or false.
     */
    public static void prunePastEntries(int thresholdDays, float minCount, double weight, boolean dryRun){
    }


    /**
     * Enabled for every combination of both flags.
     */
    public static boolean isPruneEnabled(boolean replaceInput, boolean onceOnly){
        return true;
    }

}
