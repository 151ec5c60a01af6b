/*
 * Calls calcFactor with fixed arguments before the layout is set; its float result is dropped, so
 * the screen shows only the layout.
 */
package junk1.dq0.etqdumktjovyu33;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;


public class Qrodae2Activity extends Activity {
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    calcFactor("hyscwwrg",617427595,false);
        setContentView(R.layout.junk1_dq0_etqdumktjovyu33_activity_qrodae2);
        
    }

    public static int getSlot() {
        return 328122784;
    }


    public static float calcFactor(String j, int g, boolean b) {
        return 0.3257922f;
    }


    /**
     * Returns false for any inputs, NaN and null included.
     */
    public static boolean isValid(double b, String a, double i) {
        return false;
    }

}
