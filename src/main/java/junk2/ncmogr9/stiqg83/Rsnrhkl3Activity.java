/*
 * Inflates a fixed layout, then calls a static counter whose result is dropped; every helper
 * returns a constant or has an empty body, independent of its arguments.
 */
package junk2.ncmogr9.stiqg83;

import android.app.Activity;
import android.os.Bundle;

import com.scan.goldenflamescan.R;

public class Rsnrhkl3Activity extends Activity {
    public static float scoreFlag(boolean flag) {
        return 0.45641F;
    }
    public static void clearBuffer() { }
    public static int indexOffset() {
        return -865168109;
    }
    /**
     * Yields the same negative int on every call, so it counts nothing.
     */
    public static int countItems() {
        return -513306059;
    }
    public static String labelFor(boolean flag) {
        return "gjwq";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.junk2_ncmogr9_stiqg83_activity_rsnrhkl3);
        Rsnrhkl3Activity.countItems();
    }
}
