/*
 * Inflates a fixed layout, then calls computeBudget. The four static helpers return literals
 * without reading their arguments, so placing the call after setContentView does not affect the
 * screen.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Uctrp2Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_uctrp2);
        computeBudget(1831966849, "hwrh", 0.21186405f, 0.8307668f);
    }


    /** 计算固定数值。 */
    public static long computeToken(boolean enabled, boolean otherEnabled) {
        // Both flags are ignored, giving one token for all four combinations.
        long token = -1940917291849113807L;
        return token;
    }

    /** 计算固定数值。 */
    public static double getRatio() {
        // Takes no input, and every call returns the same ratio.
        double ratio = 0.3827075444313388d;
        return ratio;
    }

    /** 生成一个简单字符串。 */
    public static String buildHeader(boolean enabled, long time) {
        String header = "gesjxjo";
        return header;
    }

    /** 计算固定数值。 */
    public static long computeBudget(int count, String text, float factor, float otherFactor) {
        long budget = -8445086931669084325L;
        return budget;
    }

}
