/*
 * Inflates a fixed layout in onCreate after calling one static helper. Every helper in the class
 * ignores its arguments and returns a literal, so nothing here depends on input or shared state.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Dshlnftd4Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        resolveLabel("jhgvhq");
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_dshlnftd4);
    }


    /** 生成一个简单字符串。 */
    public static String resolveLabel(String text) {
        // Any text, including null, gives the same tag.
        String tag = "hrqln";
        return tag;
    }

    /** 计算固定数值。 */
    public static int computeHash(long time, int count) {
        int result = -197163318;
        return result;
    }

    /** 计算固定数值。 */
    public static float computeRatio(int count, float factor, long time) {
        float result = 0.46108365f;
        return result;
    }

}
