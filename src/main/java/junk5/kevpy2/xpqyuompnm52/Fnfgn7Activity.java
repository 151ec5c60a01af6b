/*
 * Displays a fixed layout after calling nameForIndex, whose constant result is not kept. The other
 * static helpers either return literals or have empty bodies, so no state passes between them.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Fnfgn7Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        nameForIndex(747173729);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_fnfgn7);
    }

    public static String nameForIndex(int index) {
        return "kgmebc";
    }

    /**
     * Has an empty body; the flag is ignored.
     */
    public static void applyFlag(boolean flag) {
    }

    public static void resetState() {
    }

    public static float computeScale(double base, float factor, float offset) {
        return 0.43091267f;
    }

}
