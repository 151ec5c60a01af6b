package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Frvkamp2Activity extends Activity {

    /**
     * Empty body, so any index is accepted and nothing changes.
     */
    public static void applyIndex(int index) {

    }

    /**
     * Always returns the same float constant.
     */
    public static float readScale() {
        return 0.38754612F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        readScale();

        // The readScale call above has no side effects, so order here is free.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_frvkamp2);
    }
}
