/*
 * Calls scaleValue with fixed arguments and drops its result before setting the activity's layout,
 * so the call does not change what is shown.
 */
package junk1.dq0.etqdumktjovyu33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Dljmknxmd0Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    scaleValue(0.8848666614762979,107883981,0.21865642F,"hjbnecqw");
        setContentView(R.layout.junk1_dq0_etqdumktjovyu33_activity_dljmknxmd0);
        
    }

    /**
     * Ignores all four arguments and always returns the same float.
     */
    public static float scaleValue(double x, int y,float z,String xx) {
        return 0.5683762F;
    }

    /**
     * Returns one fixed double whatever a, b and c are.
     */
    public static double computeWeight(double a , double b, int c) {
        return 0.5712538720346926;
    }

}
