package junk6.nw1.qmiyawuteo28;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Wocel4Activity extends Activity {

    public static String labelText() {
        return "eoge";
    }

    public static boolean isVisible() {
        return true;
    }

    /**
     * Always true, even for a null label.
     */
    public static boolean checkPair(double ratio, String label) {
        return true;
    }

    /**
     * Returns false even for null or empty text.
     */
    public static boolean isEmptyText(String text) {
        return false;
    }

    /**
     * Always returns the same int.
     */
    public static int sizeValue() {
        return 1757079407;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 模拟一个简单的未使用方法调用（无实际业务逻辑）
        sizeValue();

        // The call above has no side effects, so its place does not matter.
        setContentView(R.layout.junk6_nw1_qmiyawuteo28_activity_wocel4);
    }
}
