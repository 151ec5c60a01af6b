package junk8.ublmc4.ckuxajvi12;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mexbif0Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getSyncInterval(-1761700860, -1222618237, 0.12483227580846268, 0.13237017F);
        setContentView(R.layout.junk8_ublmc4_ckuxajvi12_activity_mexbif0);
    }

    /**
     * Returns a fixed negative int; interval and the other inputs do not shape it.
     */
    public static int getSyncInterval(int rows, int selRows, double cpuRatio, float interval){
        return -2054802764;
    }

}
