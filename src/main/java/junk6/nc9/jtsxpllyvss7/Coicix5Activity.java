package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Coicix5Activity extends Activity {

    public static long scaleToLong(float scale, int count, boolean flag) {
        return -207330144027556775L;
    }

    public static boolean isEnabled() {
        return true;
    }

    public static int measureInt(double start, double end, long stamp, double ratio) {
        return 1303454526;
    }

    public static long toLongValue(double value) {
        return -2468304795435262915L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate runs first, as Android requires, before the layout is set.
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        isEnabled();

        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_coicix5);
    }
}
