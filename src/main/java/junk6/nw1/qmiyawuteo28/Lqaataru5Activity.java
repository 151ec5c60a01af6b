package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Lqaataru5Activity extends Activity {

    /**
     * Always false, even when start is greater than end.
     */
    public static boolean isInRange(double start, double end) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        isInRange(0.4934102742898674, 0.012583722015877985);

        // The check above changes no state, so its position does not matter.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_lqaataru5);
    }
}
