package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Ihdgdhh9Activity extends Activity {

    /**
     * Returns a fixed long; flag, label, stamp and weight are ignored.
     */
    public static long mixValues(boolean flag, String label, long stamp, float weight) {
        return -5412911828737646346L;
    }

    /**
     * Any code maps to the same tag.
     */
    public static String tagOf(int code) {
        return "ifketwfhia";
    }

    /**
     * Always true, whatever code or flag.
     */
    public static boolean isAllowed(int code, boolean flag) {
        return true;
    }

    /**
     * Same string for true and false.
     */
    public static String textFor(boolean flag) {
        return "dmlki";
    }

    /**
     * Always the same int.
     */
    public static int countValue() {
        return 1705856624;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        mixValues(false, "snumerc", -853670882772276148L, 0.13549286F);

        // The call above changes no state, so it may run before the layout.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_ihdgdhh9);
    }
}
