package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Cfjqouimq7Activity extends Activity {

    /**
     * Every code and label pair, including a null label, yields the same key.
     */
    public static String buildKey(int code, String label) {
        return "bgwii";
    }

    /**
     * Returns one float constant for any value.
     */
    public static float toFloatScale(double value) {
        return 0.049200594F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        buildKey(-1319609587, "srj");

        // The buildKey call above changes no state, so order is free.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_cfjqouimq7);
    }
}
