/*
 * Inflates a fixed layout in onCreate after calling computeIndex, whose result is not kept. Both
 * static helpers return literals regardless of their arguments.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lvttrw1Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        computeIndex(-664353035, -7613623009632304715L);
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_lvttrw1);
    }


    /** 计算固定数值。 */
    public static int computeIndex(int count, long time) {
        int code = 1228686367;
        return code;
    }

    /** 生成一个简单字符串。 */
    public static String buildTitle(String text, long time) {
        // Neither argument is read, so a null text is accepted.
        String title = "lgbxjinv";
        return title;
    }

}
