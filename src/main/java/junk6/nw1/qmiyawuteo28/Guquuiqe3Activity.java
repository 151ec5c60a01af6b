package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Guquuiqe3Activity extends Activity {

    /**
     * Always returns true.
     */
    public static boolean isAvailable() {
        return true;
    }

    /**
     * Every stamp maps to the same label.
     */
    public static String labelOf(long stamp) {
        return "cgqthir";
    }

    /**
     * Returns one float constant for any stamp.
     */
    public static float rateOfLong(long stamp) {
        return 0.6908216F;
    }

    /**
     * Empty body; any index is accepted.
     */
    public static void clearIndex(int index) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        isAvailable();

        // The call above has no side effects, so its place is free.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_guquuiqe3);
    }
}
