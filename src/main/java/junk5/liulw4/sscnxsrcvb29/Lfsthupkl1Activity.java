/*
 * Shows a fixed layout, then calls estimateProgress and drops its result. Each static helper
 * returns a literal, so getStep and blendLevel give the same number on every call.
 */
package junk5.liulw4.sscnxsrcvb29;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lfsthupkl1Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_liulw4_sscnxsrcvb29_activity_lfsthupkl1);
        estimateProgress(1532570312, false, 1456699732, 1280161162652206484L);
    }

    public static float blendLevel(float base, double scale) {
        return 0.85067827f;
    }

    public static int getStep() {
        return -207346726;
    }

    /**
     * A zero total or timeout raises no error because none of the arguments are read.
     */
    public static double estimateProgress(int count, boolean strict, int total, long timeout) {
        return 0.12497199259068881;
    }

}
