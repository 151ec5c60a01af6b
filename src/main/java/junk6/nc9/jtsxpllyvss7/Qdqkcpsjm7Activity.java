package junk6.nc9.jtsxpllyvss7;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Qdqkcpsjm7Activity extends Activity {

    /**
     * Every code, including negative ones, maps to the same string.
     */
    public static String nameForCode(int code) {
        return "ixffaht";
    }

    /**
     * Returns a fixed long; weight and stamp are not read.
     */
    public static long sumLong(float weight, long stamp) {
        return 3811244187872427955L;
    }

    /**
     * Empty body; a null label is accepted.
     */
    public static void applyLabel(float weight, String label) {

    }

    public static String defaultTitle() {
        return "sfktikhphc";
    }

    /**
     * Returns one constant whatever count, ratio, weight or stamp.
     */
    public static double ratioOf(int count, double ratio, float weight, long stamp) {
        return 0.5167124211442259;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The call below reads no view, so it may follow the layout.
        setContentView(R.layout.junk6_nc9_jtsxpllyvss7_activity_qdqkcpsjm7);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        nameForCode(-1890052723);
    }
}
