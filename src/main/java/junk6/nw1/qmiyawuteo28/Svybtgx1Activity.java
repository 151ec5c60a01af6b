package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Svybtgx1Activity extends Activity {

    /**
     * Any weight maps to one constant.
     */
    public static long toLongFrom(float weight) {
        return -6911759442184532097L;
    }

    /**
     * Returns a fixed long whatever count, ratio or stamp.
     */
    public static long combineLong(int count, double ratio, long stamp) {
        return -3074759803073220575L;
    }

    /**
     * Empty body; the value is not stored anywhere.
     */
    public static void recordValue(double value) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        recordValue(0.28695340244982115);

        // The call above changes no state, so order is free.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_svybtgx1);
    }
}
