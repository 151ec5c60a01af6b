package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Yjjhccb10Activity extends Activity {

    /**
     * Returns one literal regardless of ratio or count.
     */
    public static String formatPair(double ratio, int count) {
        return "yvwaq";
    }

    /**
     * Every code maps to the same double.
     */
    public static double ratioFromCode(int code) {
        return 0.38907610543742344;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        ratioFromCode(575857143);

        // The call above changes no state, so it may precede the layout.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_yjjhccb10);
    }
}
