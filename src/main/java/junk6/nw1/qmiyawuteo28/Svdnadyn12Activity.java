package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Svdnadyn12Activity extends Activity {

    /**
     * Always returns the same int.
     */
    public static int baseCount() {
        return 345801910;
    }

    /**
     * Ignores text and stamp, so null text is accepted.
     */
    public static double measureText(String text, long stamp) {
        return 0.9892557223119081;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        baseCount();

        // The call above has no side effects, so it may run first.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_svdnadyn12);
    }
}
