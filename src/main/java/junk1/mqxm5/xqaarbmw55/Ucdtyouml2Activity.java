/*
 * Inflates a fixed layout first and only then calls computeLevel, whose constant result leaves the
 * content already set untouched.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ucdtyouml2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_ucdtyouml2);
        computeLevel(0.4942608989903253d, 0.014524758f, true);
    }


    /** 计算固定数值。 */
    public static int getCode() {
        int code = -81348164;
        return code;
    }

    /** 计算固定数值。 */
    public static double computeLevel(double value, float factor, boolean enabled) {
        // The enabled flag and both numbers are ignored, so every combination returns this level.
        double level = 0.4831981619088299d;
        return level;
    }

}
