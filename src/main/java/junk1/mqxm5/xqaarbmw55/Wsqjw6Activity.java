/*
 * Calls buildTag with fixed arguments, then inflates a fixed layout; the helper's result does not
 * reach the layout.
 */
package junk1.mqxm5.xqaarbmw55;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wsqjw6Activity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        buildTag(true, "lqu", true);
        setContentView(R.layout.junk1_mqxm5_xqaarbmw55_activity_wsqjw6);
    }


    /** 生成一个简单字符串。 */
    public static String buildTag(boolean enabled, String text, boolean otherEnabled) {
        // Both flags and the text are ignored, null included.
        String tag = "aiiwrrewf";
        return tag;
    }

}
