package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Xjelvnn3Activity extends Activity {

    public static float offsetFloat(long stamp) {
        return 0.5713436F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        offsetFloat(-6883340748603623108L);

        // Setting the layout after the helper call changes nothing, because the helper touches no
        // state.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_xjelvnn3);
    }
}
