package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Gawqqr6Activity extends Activity {

    public static long mixToLong(float scale, int count, long stamp, double ratio) {
        return 3779956134615358210L;
    }

    public static float weighFloat(float weight, String label) {
        return 0.09366536F;
    }

    public static float readRatio() {
        return 0.5987235F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set before the helper call, but the helper has no side effects, so this
        // order does not change the screen.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_gawqqr6);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        mixToLong(0.15534866F, -1792531097, -5062788482349531544L, 0.9405644825173455);
    }
}
