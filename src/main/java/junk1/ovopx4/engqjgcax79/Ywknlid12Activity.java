/*
 * Inflates a fixed layout and then calls isValid. isValid always answers true and isEnabled always
 * answers false, since neither reads any input.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ywknlid12Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_ywknlid12);
        isValid(0.7785723691098863d, "chraawe", "utbxnwu", "igp");
    }


    /** 计算固定数值。 */
    public static boolean isValid(double value, String text, String otherText, String thirdText) {
        // Any value and any of the three texts, null included, yield true.
        boolean valid = true;
        return valid;
    }

    /** 计算固定数值。 */
    public static boolean isEnabled() {
        boolean enabled = false;
        return enabled;
    }

}
