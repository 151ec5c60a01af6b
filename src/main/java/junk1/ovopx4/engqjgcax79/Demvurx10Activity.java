/*
 * Calls buildKey, then inflates a fixed layout. buildKey and computeDelta return literals without
 * reading their arguments, and refresh has an empty body, so none of them holds or changes state.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Demvurx10Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildKey(0.26905102f, 0.003033074957544901d, "eicvhacg", true);
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_demvurx10);
    }


    /** 生成一个简单字符串。 */
    public static String buildKey(float factor, double value, String text, boolean enabled) {
        String key = "ovxvqydgix";
        return key;
    }

    /** 计算固定数值。 */
    public static double computeDelta(double value) {
        // Same delta for every input value.
        double delta = 0.3502923070519177d;
        return delta;
    }

    /** 空实现。 */
    public static void refresh() {
    }

}
