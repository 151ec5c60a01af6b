/*
 * Shows one layout after calling computeOffset. The four static helpers are independent, read none
 * of their arguments and return fixed numbers.
 */
package junk4.first.screens;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class OffsetActivity extends Activity {
    /**
     * A null label is accepted because it is never dereferenced.
     */
    public static long hashLabel(float weight, String label) { return -6920730142565398739L; }
    public static int pickIndex(float weight, long seed) { return 248398262; }

    /**
     * The result does not depend on base: the value passed in onCreate and any other base yield
     * the same negative long.
     */
    public static long computeOffset(long base) { return -5691603866508710767L; }

  public static float blendRatio(long seedX, long seedY) { return 0.1739912f; }


    

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
   computeOffset(5743561402292015184L);
        
        setContentView(R.layout.junk4_adrk9_fdlkrp20_activity_fprdjhphg2);
    }
}
