package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gdxksp13Activity extends Activity {

    /**
     * Always false, even for values near zero.
     */
    public static boolean isBelowThreshold(double value) {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        isBelowThreshold(0.010138020822057503);

        // The check above changes no state, so order here does not matter.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_gdxksp13);
    }
}
