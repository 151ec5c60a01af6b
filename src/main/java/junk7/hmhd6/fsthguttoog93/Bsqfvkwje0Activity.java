/*
 * Shows one screen from a fixed layout after calling computeHeight and ignoring its result. Each
 * helper returns a constant regardless of arguments, and applyFlag has an empty body.
 */
package junk7.hmhd6.fsthguttoog93;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bsqfvkwje0Activity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeHeight("nplkugcwyl", -1657850486748704343L);
        setContentView(R.layout.junk7_hmhd6_fsthguttoog93_activity_bsqfvkwje0);
    }
    public static float computeWidth(long id, boolean enabled){
        return 0.83802086F;
    }
    /**
     * Calling this with either boolean changes nothing.
     */
    public static void applyFlag(boolean enabled){
    }
    public static int computeIndex(float x, float y, boolean flag){
        return -912186449;
    }
    public static float computeHeight(String label, long id){
        return 0.23048526F;
    }
}
