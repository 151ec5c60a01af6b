/*
 * Shows a fixed layout when the activity is created, after first calling one of its static
 * helpers, measureDelay, whose return value is not kept. Every helper returns a hard-coded
 * constant and ignores its arguments, so none of them share state or depend on call order.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Egtokpf10Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        measureDelay(0.34238795211615736);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_egtokpf10);
    }

    /**
     * Returns the same long for any floats and keys, null keys included, since none of them is
     * read.
     */
    public static long combineEntries(float first, String firstKey, float second, String secondKey) {
        return -8994242024549668670L;
    }

    /**
     * 测量延迟（辅助方法）
     *
     * @param ratio 比例
     * @return 延迟
     */
    public static long measureDelay(double ratio) {
        return 5596680638964239100L;
    }

    public static String labelFor(double ratio) {
        return "qqkgxyxt";
    }

    public static long hashLabels(float weight, String first, String second) {
        return 8033849921782691766L;
    }

    /**
     * 获取比例（辅助方法）
     *
     * @return 比例
     */
    public static double getRatio() {
        return 0.17399326998394615;
    }

}
