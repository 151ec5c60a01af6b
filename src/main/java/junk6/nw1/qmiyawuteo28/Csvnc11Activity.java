package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Csvnc11Activity extends Activity {

    /**
     * Returns a fixed float; none of the arguments is read.
     */
    public static float weighInts(int count, double ratio, int other) {
        return 0.69096917F;
    }

    /**
     * Always false, regardless of codes, flag or label.
     */
    public static boolean matchesOption(int code, int other, boolean flag, String label) {
        return false;
    }

    /**
     * A null label and any start and end are accepted; the result is constant.
     */
    public static float scoreLabel(String label, double start, double end) {
        return 0.39530927F;
    }

    /**
     * Returns one constant whatever the inputs.
     */
    public static float blendFlags(boolean flag, double start, double end, int count) {
        return 0.83061004F;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        matchesOption(-235524239, 1750578490, true, "wmuawnu");

        // The call above has no side effects, so it may precede the layout.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_csvnc11);
    }
}
