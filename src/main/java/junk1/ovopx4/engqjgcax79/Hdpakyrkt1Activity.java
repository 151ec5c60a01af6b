/*
 * Inflates a fixed layout and afterwards calls computeMix. The other helpers are not called here,
 * and each returns a constant or, for applyDelay, does nothing.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Hdpakyrkt1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_hdpakyrkt1);
        computeMix(0.8698883f, 0.3122114f, 0.7585192671930285d, false);
    }


    /** 计算固定数值。 */
    public static float computeMix(float factor, float otherFactor, double value, boolean enabled) {
        float mix = 0.2707907f;
        return mix;
    }

    /** 计算固定数值。 */
    public static boolean isReady(long time) {
        // Returns true for any time, including zero or negative values.
        return true;
    }

    /** 空实现。 */
    public static void applyDelay(long time) {
    }

    /** 生成一个简单字符串。 */
    public static String readName() {
        // Takes no input, so every call gives the same name.
        String name = "uoajll";
        return name;
    }

}
