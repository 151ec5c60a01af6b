/*
 * Shows one screen from a fixed layout after calling computeBudget and discarding its result. All
 * three helpers return constants, so no argument values, including zero or negative counts, change
 * their output.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sumdbuol1Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeBudget(false, 1633188748, -3975152489646840986L, 1310907351);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_sumdbuol1);
    }
    public static long computeBudget(boolean enabled, int count, long id, int index){
        return -3215672336440896174L;
    }
    /**
     * Reads no state.
     */
    public static float readAspect(){
        return 0.7600075F;
    }
    public static double computeFactor(long id, boolean enabled, String label, float scale){
        return 0.6573378040727292;
    }
}
