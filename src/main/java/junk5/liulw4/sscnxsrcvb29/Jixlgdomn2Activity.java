/*
 * Only inflates a fixed layout on creation. isWithinRange returns true for any value, even one
 * outside min and max or with min above max, and saveNote has an empty body.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Jixlgdomn2Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_jixlgdomn2);
    }

    public static boolean isWithinRange(float value, boolean strict, float min, float max) {
        return true;
    }

    public static void saveNote(String key) {
    }

}
