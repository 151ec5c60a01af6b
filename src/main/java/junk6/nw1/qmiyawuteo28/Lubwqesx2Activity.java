package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lubwqesx2Activity extends Activity {

    /**
     * Always returns the same double constant.
     */
    public static double currentRatio() {
        return 0.3675013916664289;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        currentRatio();

        // The call above has no side effects, so order is free.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_lubwqesx2);
    }
}
