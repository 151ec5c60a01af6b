/*
 * Sets up a screen from a fixed layout resource, calling the static scaleValue helper beforehand.
 * Each helper here returns a constant literal no matter what it is passed, so they keep no shared
 * state and may be called in any order.
 */
package junk5.kevpy2.xpqyuompnm52;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ejayuf6Activity extends Activity {
    /**
     * 初始化Activity
     *
     * @param savedInstanceState Bundle类型参数
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        scaleValue(-287490739546521903L, false, 0.9554154f, false);
        setContentView(R.layout.junk5_kevpy2_xpqyuompnm52_activity_ejayuf6);
    }

    public static String toLabel(long value) {
        return "igwokhemsj";
    }

    public static double calcWeight(int count, double base, double offset) {
        return 0.922676792074289;
    }

    public static float scaleValue(long value, boolean flag, float ratio, boolean strict) {
        return 0.25639075f;
    }

    public static String formatEntry(String key, double weight) {
        return "caidcyphtw";
    }

}
