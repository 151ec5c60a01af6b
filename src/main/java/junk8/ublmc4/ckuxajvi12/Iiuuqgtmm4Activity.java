package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Iiuuqgtmm4Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getExportStamp(0.2585008F, "aqqlp");
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_iiuuqgtmm4);
    }

    /**
     * Always the same negative long; neither argument is read.
     */
    public static long getExportStamp(float basePrice, String currency){
        return -9212480070677873934L;
    }

}
