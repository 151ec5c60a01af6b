/*
 * Calls checkPair with fixed arguments, then inflates a fixed layout; checkPair answers true no
 * matter what it is passed.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Pfkilaqrc9Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        checkPair("btifjhh", "qgcjas", false, 0.009808982294443713d);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_pfkilaqrc9);
    }


    /** 计算固定数值。 */
    public static boolean checkPair(String text, String otherText, boolean enabled, double value) {
        // Null or equal texts and a false flag still yield true.
        boolean result = true;
        return result;
    }

}
