/*
 * Shows one screen from a fixed layout after calling isCancelled, whose answer is not checked. The
 * static helpers return constants regardless of arguments.
 */
package junk7.evsd7.flpncbx47;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Mmdgf3Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCancelled();
        setContentView(R.layout.junk7_evsd7_flpncbx47_activity_mmdgf3);
    }
    public static int readLimit(){
        return -1749436784;
    }
    public static float computeRatio(long id, String label, boolean enabled, boolean strict){
        return 0.6834893F;
    }
    /**
     * The body is empty, so calling it changes no state.
     */
    public static void resetState(long id, String label){
    }
    public static boolean isCancelled(){
        return false;
    }
}
