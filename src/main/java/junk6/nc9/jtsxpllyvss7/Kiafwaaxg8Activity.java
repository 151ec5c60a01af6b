package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kiafwaaxg8Activity extends Activity {

    /**
     * Empty body; both floats are ignored.
     */
    public static void adjustPair(float first, float second) {

    }

    /**
     * Returns a fixed index no matter the inputs.
     */
    public static int calcIndex(double start, double end, int count, double ratio) {
        return -1003093522;
    }

    public static double convertToDouble(float value) {
        return 0.1887848961359242;
    }

    /**
     * Always returns the same literal; a null left or right is accepted.
     */
    public static String joinLabel(String left, String right, int count) {
        return "iiug";
    }

    /**
     * Returns true even when flag is false.
     */
    public static boolean acceptFlag(boolean flag) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Set before the conversion below, which has no effect on the view.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_kiafwaaxg8);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        convertToDouble(0.20861024F);
    }
}
