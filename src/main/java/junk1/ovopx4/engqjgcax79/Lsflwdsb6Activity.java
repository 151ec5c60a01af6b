/*
 * Calls getLimit before inflating a fixed layout. getLimit returns a negative constant and
 * buildMessage a fixed string, and neither depends on input.
 */
package junk1.ovopx4.engqjgcax79;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lsflwdsb6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getLimit();
        setContentView(R.layout.junk1_ovopx4_engqjgcax79_activity_lsflwdsb6);
    }


    /** 计算固定数值。 */
    public static int getLimit() {
        int limit = -1021652960;
        return limit;
    }

    /** 生成一个简单字符串。 */
    public static String buildMessage(boolean enabled, long time, float factor, String text) {
        // All four arguments, including a null text, are ignored.
        String message = "gbmsmck";
        return message;
    }

}
