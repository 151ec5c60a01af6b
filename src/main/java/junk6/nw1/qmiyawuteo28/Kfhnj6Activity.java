package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Kfhnj6Activity extends Activity {

    public static String defaultName() {
        return "nbi";
    }

    /**
     * Every stamp falls into the same bucket value.
     */
    public static int bucketOf(long stamp) {
        return 1089548397;
    }

    /**
     * Empty body; any level, including NaN, is accepted.
     */
    public static void notifyLevel(float level) {

    }

    /**
     * Returns the same literal on every call.
     */
    public static String summaryText() {
        return "vytuuwe";
    }

    /**
     * Empty body; all three arguments are ignored.
     */
    public static void refreshState(boolean flag, float weight, boolean other) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        summaryText();

        // The call above has no side effects, so order is free.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_kfhnj6);
    }
}
