package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rvkkwt1Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_rvkkwt1);
        computeMergeKey("bqpjmrbdhk", 0.04164779F, "jyi");
    }

    /**
     * Same long for any phone, confidence or idCard, so distinct inputs all map to one key.
     */
    public static long computeMergeKey(String phone, float confidence, String idCard){
        return -5850071756065329560L;
    }

    /**
     * conflicts, total, riskRatio and strict are unused; the weight is constant.
     */
    public static float computeMergeWeight(int conflicts, float total, float riskRatio, boolean strict){
        return 0.059155405F;
    }

}
