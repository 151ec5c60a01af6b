/*
 * Shows one screen from a fixed layout after calling readSize, which returns a constant and reads
 * nothing. resetCounters has an empty body, and computeGain ignores its inputs.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fwiisddct3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        readSize();
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_fwiisddct3);
    }
    public static long readSize(){
        return -6618371504930850769L;
    }
    public static void resetCounters(int a, int b, int c){
    }
    public static float computeGain(double amount, String label){
        return 0.54478747F;
    }
}
