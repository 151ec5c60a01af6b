package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Sntnkg9Activity extends Activity {

    /**
     * Any code maps to the same tag.
     */
    public static String tagFor(int code) {
        return "mbodbnbqc";
    }

    /**
     * Returns a fixed double; none of the four arguments, including a null label, is read.
     */
    public static double weighValues(float weight, long stamp, String label, double ratio) {
        return 0.6738737212647417;
    }

    /**
     * Always the same float constant.
     */
    public static float baseFactor() {
        return 0.7723879F;
    }

    /**
     * Does not return its argument.
     */
    public static int codeOf(int code) {
        return -786695252;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        weighValues(0.24801612F, -4092236947202917158L, "wjfkgb", 0.5901446157823631);

        // The call above has no side effects, so its position is free.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_sntnkg9);
    }
}
