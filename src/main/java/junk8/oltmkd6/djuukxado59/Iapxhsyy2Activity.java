package junk8.oltmkd6.djuukxado59;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iapxhsyy2Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        isShareEnabled();
        setContentView(R.layout.junk8_oltmkd6_djuukxado59_activity_iapxhsyy2);
    }

    public static boolean isShareEnabled(){
        return false;
    }

    /**
     * Ignores all three arguments and returns one fixed double.
     */
    public static double estimateShareRate(int networkScore, float popularity, long batteryLevel){
        return 0.8693411310785977;
    }

    /**
     * Returns a fixed negative int whatever the inputs.
     */
    public static int countShareTargets(long networkScore, boolean isCharging, double popularity){
        return -286768602;
    }

}
