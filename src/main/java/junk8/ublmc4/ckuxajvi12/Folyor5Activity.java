package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Folyor5Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_folyor5);
        computeListRatio();
    }

    /**
     * Takes no input and always yields the same double.
     */
    public static double computeListRatio(){
        return 0.22223041764677987;
    }

}
