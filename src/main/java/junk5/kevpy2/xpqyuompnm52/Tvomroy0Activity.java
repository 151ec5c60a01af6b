/*
 * Only inflates a fixed layout on creation. The three static helpers are not called here and each
 * returns a constant literal, so offsetTime, for example, gives the same long whether adjust is
 * true or false.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Tvomroy0Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_tvomroy0);
    }

    public static String getLabel() {
        return "qesmscqrof";
    }

    public static float measureLevel(int index, double delta) {
        return 0.89640296f;
    }

    public static long offsetTime(long base, boolean adjust, int amount) {
        return 1035887993617871887L;
    }
}
