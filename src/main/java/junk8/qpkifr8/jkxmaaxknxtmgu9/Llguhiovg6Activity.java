package junk8.qpkifr8.jkxmaaxknxtmgu9;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Llguhiovg6Activity extends Activity {

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getNotifyDelay();
        setContentView(R.layout.junk8_qpkifr8_jkxmaaxknxtmgu9_activity_llguhiovg6);
    }

    /**
     * Always the same double; nothing is computed.
     */
    public static double getNotifyDelay(){
        return 0.30325657931881445;
    }

    /**
     * Empty body, so nothing is scheduled, whatever delay or load figures are passed.
     */
    public static void scheduleNotify(double delayHours, double cpu, double mem, long size){
    }

}
