package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qhmgvsko1Activity extends Activity {

    /**
     * Returns a fixed value, not the larger of the two arguments.
     */
    public static long maxLong(long first, long second) {
        return 5834398960086453887L;
    }

    /**
     * Ignores text and count, so null text is accepted.
     */
    public static double scoreText(String text, int count) {
        return 0.09326818086767497;
    }

    public static String describe() {
        return "ymgjlg";
    }

    /**
     * Every float, including NaN, maps to the same string.
     */
    public static String formatFloat(float value) {
        return "wbqlxji";
    }

    /**
     * Returns one constant for any count.
     */
    public static float fractionOf(int count) {
        return 0.6350561F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        fractionOf(583932889);

        // The fractionOf call above changes no state, so it can run before this.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_qhmgvsko1);
    }
}
