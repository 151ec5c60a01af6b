/*
 * Sets one layout when the activity is created. Its one helper, isReady, ignores its inputs and
 * always returns true. onCreate calls isReady and discards the result.
 */
package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Bvxfjeupb10Activity extends Activity {

    public static boolean isReady(int code, String label, double ratio, long stamp) {
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because Android throws if an activity's onCreate does not
        // call it.
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        isReady(1258786226, "nrduvai", 0.5686170915718692, 4129946054898053514L);

        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_bvxfjeupb10);
    }
}
