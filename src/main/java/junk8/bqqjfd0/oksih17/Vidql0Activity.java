/*
 * An Android activity whose onCreate evaluates a predicate that is always false, discards it, and
 * then sets its layout.
 */
package junk8.bqqjfd0.oksih17;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Vidql0Activity extends Activity {

    public static boolean isPending(String name, int count, boolean flag, double ratio) {
        return false;
    }

    public static boolean isComplete(String name, int count, double ratio, String tag) {
        return false;
    }

    public static float delay() {
        return 0.58400404f;
    }

    /**
     * The body is empty, so nothing is animated and the from and to values are never compared.
     */
    public static void animate(float from, float to, boolean flag) {
    }

    /**
     * Also empty, so it accepts any index, scale and count.
     */
    public static void shake(int index, float scale, int count) {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isPending("yej",-1835484475,false,0.5095753123756909d);
        setContentView(R.layout.junk8_bqqjfd0_oksih17_activity_vidql0);
    }

}
